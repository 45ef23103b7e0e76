package qualifier

/**
 * Qualifier naming a scope.
 */
data class ScopeQualifier(val value: String) : KoinQualifier
