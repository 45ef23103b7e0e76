/*
 * Checks the permissions at once; if any is missing, it registers a one-off launcher on the
 * activity's result registry, launches the prompt, and unregisters that launcher when the answer
 * comes.
 */
package com.velnerel.ssdh.util

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Runs onGranted when every permission is granted (asking the user for the missing ones), else
 * onDenied.
 */
object PermissionRequester {
    /**
     * Gives each registration its own key, so launchers from earlier calls don't clash.
     */
    private var requestCount = 0

    fun request(context: FragmentActivity, permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = context.activityResultRegistry.register(
            "permission_requester_${requestCount++}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result map counts as denied, as does any single refusal.
            if (result.isNotEmpty() && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }
}
