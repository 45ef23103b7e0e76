package permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionResultCallback

/**
 * Asks the system for the permissions added to [permissions] and reports whether all were granted.
 */
class PermissionRequest(private val activity: FragmentActivity) {
    val permissions: MutableList<String> = ArrayList()

    fun request(callback: PermissionResultCallback) {
        val requested = permissions.toList()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Held permissions are answered at once by the contract, without a system dialog.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + nextKey++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A cancelled request returns an empty map: nothing granted.
            callback.onResult(requested.all { result[it] == true })
        }
        launcher.launch(requested.toTypedArray())
    }

    private companion object {
        var nextKey = 0
    }
}
