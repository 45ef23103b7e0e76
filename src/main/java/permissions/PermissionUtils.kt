/*
 * Checks by plain string equality whether a permission name is in the list.
 */
package permissions

object PermissionUtils {
    fun containsPermission(permission: String, list: List<String>): Boolean = list.contains(permission)
}
