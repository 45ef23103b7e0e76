/*
 * Drives NavigationActivity under Robolectric with a fixed destination and, unless a test says
 * otherwise, a preset user fix, then reads the result through the binding, the view model, the
 * route overlays and the shared navigator. setUp resets the navigator and the recorded ad requests
 * and grants location permissions, so each test starts from the same shared state. open builds and
 * idles the screen, overlays lists the drawn routes in container order, and tab switches the
 * travel mode. The tests cover a missing destination, the first camera, planning and choosing
 * routes, a destroyed screen, planning without a fix and the loading dialog's gravity rule.
 */
package com.velnerel.ssdh.ui.activity

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.view.RouteOverLay
import com.shem.template.util.AdHelper
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.idle
import com.velnerel.ssdh.row
import com.velnerel.ssdh.ui.adapter.NaviPathAdapter
import com.velnerel.ssdh.ui.base.BaseDialog
import com.velnerel.ssdh.util.UserLocation
import com.velnerel.ssdh.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Destination and distance, routes, starting guidance and the loading dialog
@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {
    /**
     * Robolectric's application, used to build intents and to grant permissions.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The camera test expects these exact coordinates, so the two must change together.
     */
    private val huangshan = Location(30.152703, 118.142508, "黄山", "黄山市黄山区")

    @Before
    fun setUp() {
        // The navigator is shared across screens and tests, so it is torn down first to keep
        // earlier route ids and screens out of this test.
        AMapNavi.destroy()
        // The request list is global and would otherwise keep entries from earlier tests.
        AdHelper.requests.clear()
        // Both permissions are granted so no permission prompt interrupts the screen under test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * With withFix false the view model keeps whatever location it already holds, and a null place
     * sends no "location" extra at all, which is the case missingPlaceClosesWithAToast checks.
     */
    private fun open(place: Location?, withFix: Boolean = true): NavigationActivity {
        if (withFix) {
            // This fix is the origin the routes are planned from.
            MyApplication.getInstance().getAppViewModel().userLocation.value =
                UserLocation(30.2741, 120.1551, "杭州市", "西湖区", "西湖", true)
        }
        val intent = Intent(app, NavigationActivity::class.java).apply { place?.let { putExtra("location", it) } }
        // setup() takes the activity through create, start and resume, and idle() follows so work
        // posted during startup can run before the test reads the screen.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Indices 0 to size-1 go through valueAt, so the list follows the container's key order, which
     * the transparency assertions compare position by position.
     */
    private fun NavigationActivity.overlays() = (0 until routeOverLays.size()).map { routeOverLays.valueAt(it) }

    /**
     * The strip's first child holds one view per tab, so position 1 clicks the second mode and
     * position 2 the third.
     */
    private fun NavigationActivity.tab(position: Int) {
        (binding.stlTab.getChildAt(0) as ViewGroup).getChildAt(position).performClick()
        idle()
    }

    @Test
    fun missingPlaceClosesWithAToast() {
        // With no destination the screen finishes during setup and shows a toast instead of a map.
        val activity = open(null)
        assertTrue(activity.isFinishing)
        assertEquals("未获取到位置，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cameraGoesToThePlace() {
        // The camera starts on the destination itself at zoom 16, not on the user's fix.
        val position = open(huangshan).binding.mapView.map.cameraPosition!!
        assertEquals(LatLng(30.152703, 118.142508), position.target)
        assertEquals(16f, position.zoom)
    }

    @Test
    fun navigationPlansRoutesPerModeAndTheGoButtonGuidesOnTheChosenOne() {
        val activity = open(huangshan)
        (activity.binding.root.viewWithText("路线规划").parent as View).performClick()
        // These two checks run before idle(), so planning is still pending: the route panel is
        // already on and the loading dialog covers the wait.
        assertTrue(activity.viewModel.showRoute.value!!)
        assertTrue(activity.loadingDialogDelegate.value.isShowing)
        idle()

        // 驾车: three routes, the first selected; the dialog is gone and the go button shows.
        val adapter = activity.binding.rvRoute.adapter as NaviPathAdapter
        // Driving, the first mode, yields three routes.
        assertEquals(3, adapter.data.size)
        // The selected route is drawn at transparency 1 and the rest at 0.3, so the list shows
        // which overlay is chosen.
        assertEquals(listOf(1f, 0.3f, 0.3f), activity.overlays().map(RouteOverLay::getTransparency))
        assertFalse(activity.loadingDialogDelegate.value.isShowing)
        assertEquals(View.VISIBLE, activity.binding.sbtGoNav.visibility)

        // Tapping the second card marks it and selects its route.
        activity.binding.rvRoute.row(1).performClick()
        assertEquals(listOf(0.3f, 1f, 0.3f), activity.overlays().map(RouteOverLay::getTransparency))
        assertEquals(1, activity.viewModel.routeStrategy.value)
        // The card's position becomes the route strategy, and the navigator's selected id moves to
        // that route.
        assertEquals(13, AMapNavi.getInstance(activity).selectedRouteId)

        activity.binding.sbtGoNav.performClick()
        // The go button guides on the same id that the tap selected, not on the first route.
        assertEquals(13, AMapNavi.getInstance(activity).naviRouteId)

        // 骑行 and 步行 each give one route.
        activity.tab(1)
        // Tab position 1 maps to mode index 2, so tab positions and mode indices are not the same
        // numbers.
        assertEquals(2, activity.viewModel.selectedModeIndex.value)
        assertEquals(1, adapter.data.size)
        // The adapter is the same instance across modes; each new plan replaces its data and the
        // overlays.
        activity.tab(2)
        assertEquals(1, adapter.data.size)
        assertEquals(1, activity.overlays().size)
    }

    @Test
    fun aClosedScreenNoLongerHearsTheNavigator() {
        // This screen is built and fully torn down before the live one, so only a listener still
        // attached after destroy could add overlays to it.
        val closed = Robolectric.buildActivity(
            NavigationActivity::class.java, Intent(app, NavigationActivity::class.java).putExtra("location", huangshan)
        ).setup()
        closed.pause().stop().destroy()
        val activity = open(huangshan)
        activity.tab(1)
        assertEquals(1, activity.routeOverLays.size())
        // The destroyed screen gets no overlays from the live screen's plan.
        assertEquals(0, closed.get().routeOverLays.size())
    }

    @Test
    fun withoutAFixNoRouteIsPlanned() {
        val activity = open(huangshan, withFix = false)
        activity.tab(1)
        // Switching modes without a fix shows this toast instead of planning, so no overlay is
        // drawn.
        assertEquals("未获取到定位，无法继续", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.routeOverLays.size())
    }

    @Test
    fun loadingDialogShowsOnlyCentred() {
        val dialog = open(huangshan).loadingDialogDelegate.value
        // Any gravity other than centred throws IllegalArgumentException and leaves the dialog
        // hidden; only showCentered shows it.
        assertThrows(IllegalArgumentException::class.java) { dialog.showAtGravity(Gravity.BOTTOM) }
        assertFalse(dialog.isShowing)
        BaseDialog.showCentered(dialog)
        assertTrue(dialog.isShowing)
    }
}
