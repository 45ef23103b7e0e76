package definition

/**
 * Options of a definition: created when its scope starts, and allowed to override another.
 */
data class DefinitionOptions(val isCreatedAtStart: Boolean, val override: Boolean)
