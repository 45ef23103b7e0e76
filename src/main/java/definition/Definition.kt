package definition

/**
 * A bean definition of type [T] kept in a scope's definition set.
 */
class Definition<T>
