/*
 * Checks MapFragment inside MainActivity: the camera before and after a location fix, ad requests
 * tied to camera moves, the map surviving a tab round trip, and the shortcut and search views.
 * setUp clears ad requests, starts on tab 0 and grants location permissions. The fix comes from a
 * comma-separated system property whose first two fields are the coordinates the camera later
 * shows, and clearFix removes it after every test so later tests run without it. startMap builds
 * the main screen, idles, and returns the single MapFragment.
 */
package com.velnerel.ssdh.ui.fragment

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.amap.api.location.AMapLocationClient
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.shem.template.util.AdHelper
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.activity.SearchLocationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The map tab from the app's main screen
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Before
    fun setUp() {
        // Clearing the list makes the contains and exact-order checks count only this test's
        // requests.
        AdHelper.requests.clear()
        // Tab 0 is the map tab that startMap expects to find.
        MainActivity.tabIndexLiveData.value = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    @After
    fun clearFix() {
        System.clearProperty(AMapLocationClient.FIX_PROPERTY)
    }

    private fun startMap(): Pair<MainActivity, MapFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one MapFragment exists.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
    }

    @Test
    fun locationButtonWithFixPutsCameraOnUserAndHidesButton() {
        System.setProperty(AMapLocationClient.FIX_PROPERTY, "31.2304,121.4737,上海市,黄浦区,人民广场")
        val (_, fragment) = startMap()
        // The map is already set once setup and idle() have run.
        val map = fragment.map!!
        // Before a location is known: Beijing at zoom 12, and the camera move asked for an ad.
        assertEquals(CameraPosition(LatLng(39.9042, 116.4074), 12f), map.cameraPosition)
        assertTrue(AdHelper.requests.contains("inter_ad_navigation"))
        assertEquals(View.VISIBLE, fragment.viewBinding.ivLocation.visibility)

        // 地图 → 指南针 → 地图: the tab keeps its view and the map shown on it.
        for (tab in listOf(2, 0)) {
            MainActivity.tabIndexLiveData.value = tab
            shadowOf(Looper.getMainLooper()).idle()
        }
        var shown: HuaweiMap? = null
        // The map handed back after the round trip is compared with the first one below, so a
        // recreated map would fail.
        fragment.viewBinding.mapView.getMapAsync { shown = it }
        // Cleared here so the list holds only the button's requests, checked in exact order.
        AdHelper.requests.clear()
        fragment.viewBinding.ivLocation.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(map, shown)
        assertEquals(CameraPosition(LatLng(31.2304, 121.4737), 14f), map.cameraPosition)
        // The button's own ad, then one for the fix and one for its single camera move.
        assertEquals(listOf("inter_ad_navigation", "interstitial", "inter_ad_navigation"), AdHelper.requests)
        // The button hides once the camera is on the user.
        assertEquals(View.GONE, fragment.viewBinding.ivLocation.visibility)
        assertTrue(map.isMyLocationEnabled)
        assertEquals(false, map.isBuildingsEnabled)
        assertEquals(false, map.uiSettings.isRotateGesturesEnabled)
    }

    @Test
    fun shortcutsSwitchTabsAndSearchBarOpensSearch() {
        val (activity, fragment) = startMap()
        val root = fragment.viewBinding.root as ViewGroup
        // Children are addressed by index, so the shortcuts must stay the root's third child and
        // the search bar its second.
        val shortcuts = root.getChildAt(2) as ViewGroup

        shortcuts.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first shortcut switches to tab 1 and the second to tab 2.
        assertEquals(1, activity.tabController!!.mTabHost.currentTab)
        shortcuts.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.tabController!!.mTabHost.currentTab)

        // The search bar starts place search at once, with no idle() needed.
        root.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchLocationActivity::class.java.name, started.component!!.className)
    }
}
