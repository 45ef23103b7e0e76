#!/usr/bin/env python3
"""Dev-time helper: turns `dependency:tree` output into the flat, explicit <dependency> list of android-deps/pom.xml.
Version: the one an aar-typed reference chose, else the highest seen. Type: the POM's <packaging> (aar or jar).
Usage: python3 tools/flatten_deps.py tree.txt ~/.m2/repository"""
import os, re, sys

def vkey(v):
    return [int(p) if p.isdigit() else p for p in re.split(r'[.\-]', v)]

seen = {}
for line in open(sys.argv[1]).read().splitlines()[1:]:
    m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
    if not m:
        continue
    g, a, t, v, scope = m.groups()
    e = seen.setdefault((g, a), {'aar': None, 'all': set()})
    e['all'].add(v)
    if t == 'aar':
        e['aar'] = v
for (g, a), e in seen.items():
    v = e['aar'] or max(e['all'], key=vkey)
    pom = os.path.join(sys.argv[2], g.replace('.', '/'), a, v, f'{a}-{v}.pom')
    typ = 'jar'
    if os.path.exists(pom) and re.search(r'<packaging>\s*aar\s*</packaging>', open(pom, errors='ignore').read()):
        typ = 'aar'
    elif e['aar']:
        typ = 'aar'
    t = '' if typ == 'jar' else '<type>aar</type>'
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
          '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
