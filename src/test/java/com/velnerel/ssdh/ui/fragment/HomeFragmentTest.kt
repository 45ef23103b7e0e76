/*
 * Checks the home tab of MainActivity: its place shortcuts, the permission gate in front of
 * navigation, the city label, search and two settings rows. startHome builds the main screen and
 * tries tab indices 0 to 4 until a visible HomeFragment appears, failing otherwise. Most tests
 * call grant first, so a click leads straight to the next screen; deniedPermissionOpensNothing
 * skips it to reach the permission request. Intents are read with nextStartedActivity, which
 * removes each one from the queue, so consecutive clicks are checked in order.
 */
package com.velnerel.ssdh.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.widget.EditText
import com.velnerel.ssdh.R
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.idle
import com.velnerel.ssdh.texts
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.activity.NavigationActivity
import com.velnerel.ssdh.ui.activity.SearchLocationActivity
import com.velnerel.ssdh.util.UserLocation
import com.velnerel.ssdh.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The home tab from the app's main screen
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Both location permissions are granted so place clicks go straight to navigation.
     */
    private fun grant() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )

    private fun startHome(): Pair<ActivityController<MainActivity>, HomeFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Which index holds the home tab is not fixed here, so each tab is tried in turn.
        for (tab in 0 until 5) {
            MainActivity.tabIndexLiveData.value = tab
            idle()
            // Fragments of other tabs can stay in the manager, so only a visible one counts.
            val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.isVisible }
            if (home != null) return controller to home
        }
        error("no home tab")
    }

    @Test
    fun choosingHuangshanOpensItsNavigationScreenWithDistance() {
        grant()
        val (_, home) = startHome()
        // containsAll ignores order and other texts on the page.
        assertTrue(home.requireView().texts().containsAll(listOf("八达岭长城", "桂林", "布达拉宫", "黄山")))

        home.requireView().viewWithText("黄山").performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, intent.component!!.className)
        assertEquals("黄山", (intent.getSerializableExtra("location") as Location).name)
        home.requireView().viewWithText("布达拉宫").performClick()
        idle()
        val potala = shadowOf(app).nextStartedActivity.getSerializableExtra("location") as Location
        // A tolerance of 0.05 degrees checks only that the coordinates are near Lhasa.
        assertEquals(29.66, potala.latitude, 0.05) // Lhasa
        assertEquals(91.12, potala.longitude, 0.05)

        // With a fix known, the screen shows the place and the distance to it.
        MyApplication.getInstance().getAppViewModel().userLocation.value =
            UserLocation(39.9042, 116.4074, "北京市", "东城区", "天安门", true)
        // The 黄山 intent is reused to build the navigation screen after a Beijing fix is set, so a
        // distance can be shown.
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        idle()
        val texts = navigation.binding.root.texts()
        assertTrue(texts.containsAll(listOf("黄山", "黄山市黄山区")))
        // The texts are passed as the failure message, so a failing run lists what the screen
        // showed.
        assertTrue(texts.toString(), texts.any { it.startsWith("距您") && it.endsWith("公里") })
    }

    @Test
    fun deniedPermissionOpensNothing() {
        // No grant here, so the click triggers a permission request.
        val (controller, home) = startHome()
        home.requireView().viewWithText("八达岭长城").performClick()
        idle()
        val request = shadowOf(controller.get()).lastRequestedPermission
        // The recorded request is answered with every permission denied, as a user would answer
        // the dialog.
        controller.get().onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle()
        val started = shadowOf(app).nextStartedActivity
        // If nothing started, started is null and the check still passes.
        assertNotEquals(NavigationActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun refreshOnResumeShowsTheCity() {
        grant()
        val (controller, home) = startHome()
        // Before any city is known the label shows the unlocated text.
        assertTrue(home.requireView().texts().contains("当前城市：未定位"))
        MyApplication.getInstance().getAppViewModel().city.value = "黄山市"
        // The new city appears only after a pause and resume.
        controller.pause().resume()
        idle()
        assertTrue(home.requireView().texts().contains("当前城市：黄山市"))
    }

    @Test
    fun searchOpensPlaceSearchWithTheWords() {
        grant()
        val (_, home) = startHome()
        home.requireView().findViewById<EditText>(R.id.etSearch)!!.setText("长城")
        home.requireView().viewWithText("搜索").performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchLocationActivity::class.java.name, intent.component!!.className)
        assertEquals("长城", intent.getStringExtra("intent_words_search"))
        // Defaulting to false makes a missing flag fail the check.
        assertTrue(intent.getBooleanExtra("searchFromMap", false))
    }

    @Test
    fun rowsOpenFrequentPlacesAndCars() {
        grant()
        val (_, home) = startHome()
        home.requireView().viewWithText("常用地点").performClick()
        // No idle() is needed here: the started intent is recorded at once.
        assertEquals("com.velnerel.ssdh.ui.activity.LocationSettingActivity", shadowOf(app).nextStartedActivity.component!!.className)
        home.requireView().viewWithText("我的车辆").performClick()
        assertEquals("com.velnerel.ssdh.ui.activity.CarSettingActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
