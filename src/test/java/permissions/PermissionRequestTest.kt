package permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonDialog
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J3 (permission part): a request reports to PermissionResultCallback, which closes the tips dialog
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    private val calls = ArrayList<String>()

    private fun request(activity: FragmentActivity) = PermissionRequest(activity).apply {
        permissions.add(location)
        request(PermissionResultCallback({ calls.add("denied") }, activity, { calls.add("granted") }, { false }))
    }

    @Test
    fun deniedRunsOnlyOnDeniedAndClosesTips() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionDialogHolder.dialog = CommonDialog.build { it.message = "tips" }.also { it.show(activity) }
        request(activity)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(location), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(location), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("denied"), calls)
        assertNull(PermissionDialogHolder.dialog)
    }

    @Test
    fun heldPermissionIsGrantedWithoutAsking() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(location)
        request(activity)
        // a held permission is answered on the next main-loop turn, without a system dialog
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf("granted"), calls)
        assertEquals(true, PermissionChecker.isGranted(activity, listOf(location)))
    }
}
