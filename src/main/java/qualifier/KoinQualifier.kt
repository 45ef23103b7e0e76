package qualifier

/**
 * Marks a name that tells Koin definitions or scopes apart.
 */
interface KoinQualifier
