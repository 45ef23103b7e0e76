// Stands in for org.koin.core.scope.f, an internal class of a shrunk Koin build (not in Koin 2.2.3): only the root
// scope qualifier d.
package org.koin.core.scope;

import qualifier.ScopeQualifier;

public final class f {
    /** Qualifier of the root scope, named as Koin 2 names it. */
    public static final ScopeQualifier d = new ScopeQualifier("-Root-");
}
