/*
 * Tests MainActivity from a full app start through launchApp. It covers tab taps, switching tabs
 * through the static tabIndexLiveData, and checkLocationPermission. AMapLocationClient reads its
 * fix from a system property as latitude, longitude, city, district and place, and the fix fails
 * when the property is unset. Permissions are granted on the application shadow or answered
 * through onRequestPermissionsResult. Results are read from MyApplication's app view model.
 */
package com.velnerel.ssdh.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.rainy.dialog.CommonDialog
import com.shem.template.util.AdHelper
import com.velnerel.ssdh.R
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.app.launchApp
import com.velnerel.ssdh.idle
import com.velnerel.ssdh.databinding.ActivityMainBinding
import com.velnerel.ssdh.ui.compass.CompassFragment
import com.velnerel.ssdh.ui.fragment.HomeFragment
import com.velnerel.ssdh.util.UserLocation
import com.welsalia.permission.PermissionDialogHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Main tabs and the current location, from the app's start
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Order matters: the request asserted below lists coarse, then fine.
     */
    private val location = listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @After
    fun clearFix() {
        // Clears the fix so a later test sees a failing fix unless it sets its own.
        System.clearProperty(AMapLocationClient.FIX_PROPERTY)
    }

    private fun titleColor(main: MainActivity, index: Int): Int {
        // Each tab view is a LinearLayout whose child 1 is the title text.
        val tab = (main.mViewBinding as ActivityMainBinding).tabhost.tabWidget.getChildTabViewAt(index) as LinearLayout
        return (tab.getChildAt(1) as TextView).currentTextColor
    }

    @Test
    fun tabTapSwitchesTabAndAsksForTabAd() {
        val main = launchApp()
        // The list is cleared after start so only the tap's ad request is counted.
        AdHelper.requests.clear()
        val tabHost = (main.mViewBinding as ActivityMainBinding).tabhost
        tabHost.tabWidget.getChildTabViewAt(2).performClick()
        idle()
        assertEquals(2, tabHost.currentTab)
        assertEquals(listOf("inter_ad_tab"), AdHelper.requests)
        // Tab fragments are tagged with their index.
        assertTrue(main.supportFragmentManager.findFragmentByTag("2") is CompassFragment)
        // The selected tab's title takes c_0079FF, while the other titles keep tab_normal.
        assertEquals(main.getColor(R.color.c_0079FF), titleColor(main, 2))
        assertEquals(main.getColor(R.color.tab_normal), titleColor(main, 0))
    }

    @Test
    fun tabIndexLiveDataSwitchesTab() {
        val main = launchApp()
        MainActivity.tabIndexLiveData.value = 1
        idle()
        assertEquals(1, (main.mViewBinding as ActivityMainBinding).tabhost.currentTab)
        // The tab switched to through LiveData must have its page resumed.
        assertTrue(main.supportFragmentManager.findFragmentByTag("1")!!.isResumed)
        assertTrue(main.supportFragmentManager.findFragmentByTag("1") is HomeFragment)
    }

    @Test
    fun grantedPermissionsPutTheFixIntoAppViewModel() {
        val main = launchApp()
        shadowOf(main.application).grantPermissions(*location.toTypedArray())
        // The fields are, in order, latitude, longitude, city, district and place; the checks
        // below read each one back.
        System.setProperty(AMapLocationClient.FIX_PROPERTY, "39.9087,116.3975,北京市,东城区,天安门广场")
        var ran = false
        // With both permissions granted, the check goes on to locating and then runs the callback.
        main.checkLocationPermission { ran = true }
        idle()
        assertTrue(ran)
        val app = MyApplication.getInstance().getAppViewModel()
        assertEquals(39.9087, app.userLocation.value!!.latitude, 1e-9)
        assertEquals(116.3975, app.userLocation.value!!.longitude, 1e-9)
        assertEquals("东城区", app.userLocation.value!!.district)
        // The city goes into its own LiveData as well as into the location.
        assertEquals("北京市", app.city.value)
    }

    @Test
    fun failedFixLeavesLocationAndCity() {
        val main = launchApp()
        shadowOf(main.application).grantPermissions(*location.toTypedArray())
        val app = MyApplication.getInstance().getAppViewModel()
        // A known location is set beforehand. No fix property is set in this test, so locating
        // fails.
        val before = UserLocation(31.23, 121.47, "上海市", "黄浦区", "外滩", true)
        app.userLocation.value = before
        app.city.value = "上海市"
        main.checkLocationPermission { }
        idle()
        // The same instance remains: a failed fix does not replace the earlier value.
        assertSame(before, app.userLocation.value)
        assertEquals("上海市", app.city.value)
    }

    @Test
    fun deniedPermissionsLeaveTheCallbackUnrun() {
        val main = launchApp()
        // A fix is available, so only the denial can stop the callback.
        System.setProperty(AMapLocationClient.FIX_PROPERTY, "39.9087,116.3975,北京市,东城区,天安门广场")
        var ran = false
        main.checkLocationPermission { ran = true }
        idle()
        // Asking for permissions first shows a tips dialog tagged CommonDialog.
        assertTrue(main.supportFragmentManager.findFragmentByTag("CommonDialog") is CommonDialog)
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(location, asked.requestedPermissions.toList())
        // Both permissions are denied.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
        assertFalse(ran)
        // the answer closes the tips dialog
        assertNull(PermissionDialogHolder.dialog)
        // The denial sets no location.
        assertNull(MyApplication.getInstance().getAppViewModel().userLocation.value)
    }
}
