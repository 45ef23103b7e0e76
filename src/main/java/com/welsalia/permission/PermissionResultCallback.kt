package com.welsalia.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Result of a permission request: closes the tips dialog, then runs [onGranted] or [onDenied].
 * After a denial, [openSettingsOnDenied] returning true opens the app's system settings page.
 */
class PermissionResultCallback(
    private val onDenied: () -> Unit,
    private val context: Context,
    private val onGranted: () -> Unit,
    private val openSettingsOnDenied: () -> Boolean
) {
    fun onResult(granted: Boolean) {
        PermissionDialogHolder.dialog?.dismissAllowingStateLoss()
        PermissionDialogHolder.dialog = null
        if (granted) {
            onGranted()
            return
        }
        onDenied()
        if (openSettingsOnDenied()) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }
    }
}
