package permission

import android.content.Context
import permissions.PermissionChecker as Checker

/**
 * The same check under the singular package name; hands on to permissions.PermissionChecker.
 */
object PermissionChecker {
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        Checker.hasPermissions(context, permissions)
}
