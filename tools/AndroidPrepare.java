// Build step for an Android app built with Maven (no Gradle, no Android SDK), JDK only:
//   java AndroidPrepare.java classes TARGET   unzip every AAR's classes.jar and libs/*.jar into TARGET/classes
//   java AndroidPrepare.java resources        unzip the AARs' res, run Debian's aapt over app + library res, write R
//                                             classes and the test_config.properties Robolectric reads
// Both read TARGET/android/aars.txt (the AARs in Maven order, from dependency:build-classpath) and skip their work
// when their inputs are unchanged. The resources mode takes TARGET, MANIFEST, RES, FRAMEWORK_RES, AAPT and PACKAGES
// (the app's R packages, the first being the manifest's) from the environment.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns a Maven build's AARs into what kotlinc, javac and Robolectric need. main picks one of two
 * modes; both read the AAR list from TARGET/android/aars.txt and skip work when a stamp file holds
 * the same key as the current inputs. The classes mode unpacks the jars inside each AAR into
 * TARGET/classes. The resources mode extracts library res, rewrites their XML against the attrs
 * the framework APK defines, and runs aapt over app and library res. It then turns aapt's R.txt
 * into R classes, with dropped android: attrs put back, and writes the test properties file.
 */
public class AndroidPrepare {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "classes" runs the resources mode; with no argument at
        // all, args[0] throws.
        if (args[0].equals("classes")) classes(Paths.get(args[1]));
        else resources();
    }

    static List<Path> aars(Path target) throws IOException {
        String cp = Files.readString(target.resolve("android/aars.txt")).trim();
        List<Path> out = new ArrayList<>();
        // Empty pieces are skipped, so an empty aars.txt yields an empty list; a missing file
        // throws.
        for (String p : cp.split(File.pathSeparator)) if (!p.isEmpty()) out.add(Paths.get(p));
        return out;
    }

    static boolean upToDate(Path stamp, String key) throws IOException {
        // Exact string equality: any change to the key, even in order, forces a rerun.
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return true;
        return false;
    }

    static void classes(Path target) throws Exception {
        List<Path> aars = aars(target);
        Path stamp = target.resolve("android/classes.stamp");
        // The key holds only the AAR paths and their order, so an AAR rewritten in place at the
        // same path does not trigger a rerun.
        String key = "kotlin_module " + aars;
        if (upToDate(stamp, key)) return;
        Path out = target.resolve("classes");
        Files.createDirectories(out);
        // AARs are unpacked in Maven order and copies replace existing files, so a class present
        // in two AARs ends up as the later one's copy.
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unzipJar(zip.getInputStream(e), out);
                }
            }
        }
        // Written last, so a failure part way leaves the old stamp and the next run redoes the
        // work.
        Files.writeString(stamp, key);
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Keep Kotlin module maps: without them kotlinc finds no top-level functions of the AAR.
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            Path p = out.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static String env(String k) {
        String v = System.getenv(k);
        if (v == null) throw new IllegalStateException("missing environment variable " + k);
        return v;
    }

    static void resources() throws Exception {
        Path target = Paths.get(env("TARGET"));
        Path manifest = Paths.get(env("MANIFEST"));
        Path res = Paths.get(env("RES"));
        String frameworkRes = env("FRAMEWORK_RES");
        String[] packages = env("PACKAGES").split(",");
        Path android = target.resolve("android");
        List<Path> aars = aars(target);

        // The key covers the AAR list, the packages, every app res file's path, modification time
        // and size, and the manifest's modification time.
        StringBuilder key = new StringBuilder(aars.toString()).append(String.join(",", packages));
        for (Path p : walk(res)) key.append(p).append(Files.getLastModifiedTime(p)).append(Files.size(p));
        key.append(Files.getLastModifiedTime(manifest));
        Path stamp = android.resolve("resources.stamp");
        Path rDir = target.resolve("generated-sources/r");
        // Even on the fast path the test properties are rewritten; requiring rDir keeps a deleted
        // generated-sources tree from being mistaken for up to date.
        if (upToDate(stamp, key.toString()) && Files.exists(rDir)) { writeTestConfig(target, manifest, packages[0]); return; }

        // Needed before any library XML is rewritten, since the rewrite keeps only attrs in this
        // set.
        Set<String> frameworkAttrs = frameworkAttrs(frameworkRes);
        // 1-2. library res, rewritten so that aapt v1 and the API 29 framework accept it
        List<Path> libRes = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        Path aarDir = android.resolve("aar");
        // Cleared first so res from an AAR no longer on the list cannot reach aapt.
        deleteTree(aarDir);
        int n = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // The counter keeps directories unique and in Maven order; the third AAR core-1.0.aar
            // goes to 003-core-1.0.
            Path dir = aarDir.resolve(String.format("%03d-%s", ++n, name));
            String pkg = null;
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    if (en.equals("AndroidManifest.xml")) {
                        // The package is read from the manifest text by regex; an AAR with no
                        // match keeps pkg null and gets no R class of its own.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (en.equals("R.txt")) {
                        Path p = dir.resolve("R.txt");
                        Files.createDirectories(dir);
                        Files.copy(zip.getInputStream(e), p);
                    } else if (en.startsWith("res/")) {
                        Path p = dir.resolve(en);
                        Files.createDirectories(p.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Files under res/values* get the values rewrite; layouts, drawables and
                        // other XML get the attribute rewrite.
                        if (en.endsWith(".xml")) data = fixLibraryXml(new String(data, StandardCharsets.UTF_8), en.startsWith("res/values"), frameworkAttrs).getBytes(StandardCharsets.UTF_8);
                        Files.write(p, data);
                        hasRes = true;
                    }
                }
            }
            if (hasRes) libRes.add(dir.resolve("res"));
            Path rTxt = dir.resolve("R.txt");
            // A library counts for R only with a known package and a non-empty R.txt.
            if (pkg != null && Files.exists(rTxt) && Files.size(rTxt) > 0) libRTxt.put(pkg, rTxt);
        }

        // 3. aapt over the app's res (first, so it wins) and the libraries' res
        List<String> cmd = new ArrayList<>(List.of(env("AAPT"), "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-F", android.resolve("resources.ap_").toString(),
                "-J", android.resolve("aapt-r").toString(), "--output-text-symbols", android.toString(),
                "--min-sdk-version", "21", "--target-sdk-version", "34"));
        Files.createDirectories(android.resolve("aapt-r"));
        // The app's res comes before every library's, and --auto-add-overlay lets the later
        // directories add resources the app lacks.
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt throws before the stamp is written, so the next run tries again.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // 4. R classes: the app packages get every symbol, each library package the symbols its R.txt names
        Table app = Table.read(android.resolve("R.txt"));
        // aapt's own R.txt, written to the android directory by --output-text-symbols, is the
        // table every R class takes its values from.
        for (Path rTxt : libRTxt.values()) app.restoreDroppedAttrs(Table.read(rTxt));
        deleteTree(rDir);
        // App packages get every symbol as final constants.
        for (String pkg : packages) writeR(rDir, pkg, app, null);
        for (Map.Entry<String, Path> e : libRTxt.entrySet())
            if (!Arrays.asList(packages).contains(e.getKey())) writeR(rDir, e.getKey(), app, Table.read(e.getValue()));
        writeTestConfig(target, manifest, packages[0]);
        Files.writeString(stamp, key.toString());
    }

    static void writeTestConfig(Path target, Path manifest, String pkg) throws IOException {
        // Robolectric reads the merged manifest, the resource APK aapt wrote and the package of R
        // from this file.
        Path p = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(p.getParent());
        Files.writeString(p, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + target.resolve("android/resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted so the stamp key lists files in the same order on every run.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes files before the directories holding them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static Set<String> frameworkAttrs(String apk) throws Exception {
        Process p = new ProcessBuilder(env("AAPT"), "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> out = new HashSet<>();
        // The whole output is read before waitFor so aapt cannot block on a full pipe; stderr is
        // merged into it.
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) out.add(m.group(1));
        p.waitFor();
        return out;
    }

    static String fixLibraryXml(String xml, boolean values, Set<String> fw) {
        if (values) {
            // An <id name="x"/> becomes an equivalent <item type="id"> element.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // android: attrs newer than the framework aapt links against are dropped
            xml = replace(xml, "\\s*<attr name=\"android:(\\w+)\"[^>]*/>", m -> fw.contains(m.group(1)) ? m.group() : "");
            xml = replace(xml, "\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>", m -> fw.contains(m.group(1)) ? m.group() : "");
            // a framework attr in a declare-styleable may not be redefined with a format
            xml = xml.replaceAll("<attr format=\"\\w+\" name=\"(android:\\w+)\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("<attr name=\"(android:\\w+)\" format=\"\\w+\"", "<attr name=\"$1\"");
        } else {
            // In non-values XML an attribute such as android:foo="..." is removed when foo is not
            // in the framework set.
            xml = replace(xml, "\\s+android:(\\w+)=\"[^\"]*\"", m -> fw.contains(m.group(1)) ? m.group() : "");
            // @id/ references become @+id/, so an id used before it is declared is created instead
            // of failing to resolve.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static String replace(String s, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** A symbol table as aapt's R.txt writes it: type → name → value ("0x7f01..." or "{ 0x..., ... }"). */
    static class Table {
        /**
         * TreeMaps keep types and names sorted, so generated R files come out in a stable order;
         * arrays records int[] entries as "type/name".
         */
        final Map<String, Map<String, String>> types = new TreeMap<>();
        final Map<String, Boolean> arrays = new HashMap<>();

        static Table read(Path file) throws IOException {
            Table t = new Table();
            for (String line : Files.readAllLines(file)) {
                String[] parts = line.split(" ", 4);
                // Lines come as "kind type name value"; a line with fewer than four fields is
                // ignored, and the value keeps its spaces.
                if (parts.length < 4) continue;
                t.types.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[3]);
                if (parts[0].equals("int[]")) t.arrays.put(parts[1] + "/" + parts[2], true);
            }
            return t;
        }

        boolean isArray(String type, String name) { return arrays.containsKey(type + "/" + name); }

        static List<String> ids(String array) {
            String body = array.replaceAll("[{}]", "").trim();
            // "{ 0x7f010001, 0x7f010002 }" gives two ids; "{ }" gives an empty list.
            return body.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(body.split("\\s*,\\s*")));
        }

        /** Puts back the android: attrs aapt never saw (dropped above) into the styleables, ids from the library. */
        void restoreDroppedAttrs(Table lib) {
            Map<String, String> st = types.get("styleable"), libSt = lib.types.get("styleable");
            if (st == null || libSt == null) return;
            for (Map.Entry<String, String> e : libSt.entrySet()) {
                String name = e.getKey();
                int cut = name.indexOf("_android_");
                // Only library entries of the form Parent_android_attr that the app table lacks
                // are restored.
                if (cut < 0 || st.containsKey(name) || lib.isArray("styleable", name)) continue;
                String parent = name.substring(0, cut);
                if (!st.containsKey(parent) || !libSt.containsKey(parent)) continue;
                // The library entry's value is an index into the library's own array; that index
                // picks the attr id.
                String attrId = ids(libSt.get(parent)).get(Integer.parseInt(e.getValue().trim()));
                List<String> old = ids(st.get(parent));
                Map<String, String> childIds = new HashMap<>();
                for (Map.Entry<String, String> c : st.entrySet())
                    if (c.getKey().startsWith(parent + "_") && !isArray("styleable", c.getKey()) && c.getKey().length() > parent.length() + 1) {
                        int i = Integer.parseInt(c.getValue().trim());
                        // Indexes are read from the old array before it is replaced; childOf keeps
                        // Foo_Bar_x out of Foo when Foo_Bar is its own styleable.
                        if (i < old.size() && childOf(c.getKey(), parent)) childIds.put(c.getKey(), old.get(i));
                    }
                childIds.put(name, attrId);
                List<String> sorted = new ArrayList<>(old);
                sorted.add(attrId);
                // Long.decode reads the "0x" ids; sorting keeps the array ascending by id, with
                // every child index recomputed to match. Example: app Foo = { 0x7f010001 }, Foo_a
                // = 0, restored id 0x0101000e: Foo becomes { 0x0101000e, 0x7f010001 },
                // Foo_android_x = 0, Foo_a = 1.
                sorted.sort(Comparator.comparingLong(s -> Long.decode(s)));
                st.put(parent, "{ " + String.join(", ", sorted) + " }");
                for (Map.Entry<String, String> c : childIds.entrySet()) st.put(c.getKey(), String.valueOf(sorted.indexOf(c.getValue())));
            }
        }

        /** True when child is an attribute entry of the styleable parent and not of a longer styleable name. */
        boolean childOf(String child, String parent) {
            Map<String, String> st = types.get("styleable");
            for (String other : st.keySet())
                if (other.length() > parent.length() && isArray("styleable", other) && child.startsWith(other + "_")) return false;
            return true;
        }
    }

    static void writeR(Path rDir, String pkg, Table app, Table lib) throws IOException {
        StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidPrepare.java from aapt's symbols. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        // Names come from the library's R.txt when one is given; values at 724 come from the app
        // table when it has the name, else from the library's own value.
        Table names = lib == null ? app : lib;
        for (Map.Entry<String, Map<String, String>> type : names.types.entrySet()) {
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            Map<String, String> own = app.types.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> e : type.getValue().entrySet()) {
                String value = own.getOrDefault(e.getKey(), e.getValue());
                boolean array = names.isArray(type.getKey(), e.getKey());
                sb.append("    public static ").append(lib == null ? "final " : "").append(array ? "int[] " : "int ")
                        .append(e.getKey()).append(" = ").append(array ? "new int[]" + value : value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path p = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(p.getParent());
        Files.writeString(p, sb.toString());
    }
}
