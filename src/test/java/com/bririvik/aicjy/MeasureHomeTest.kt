package com.bririvik.aicjy

import android.os.Looper
import android.view.ViewGroup
import com.bririvik.aicjy.module.main.home.HomeFragment
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment
import com.bririvik.aicjy.module.measure.decibel.DecibelMeasureFragment
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment
import com.bririvik.aicjy.module.measure.distance.tutorial.DistanceTutorialFragment
import com.bririvik.aicjy.module.measure.height.HeightMeasureFragment
import com.bririvik.aicjy.module.measure.height.tutorial.HeightTutorialFragment
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment
import com.bririvik.aicjy.module.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.util.MainTabHelper
import com.welsalia.base.FragmentHostActivity
import com.welsalia.common.topon.AhzyNativeAdHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The tools tab opens each tool, with the tutorial on the first distance/height visit, the
// native ad slot and the reward-ad dialog behind their flags.
@RunWith(RobolectricTestRunner::class)
class MeasureHomeTest {

    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @After
    fun tearDown() {
        System.clearProperty("feature.home_native_ad")
        System.clearProperty("feature.ar_reward_ad")
    }

    /** Starts the app's main screen and switches to the tools tab. */
    private fun openToolsTab() {
        MainActivity.tabIndexLiveData.value = 0
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.tabIndexLiveData.value = MainTabHelper.fragmentClasses.indexOf(HomeFragment::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** Clicks tool [index] (1 angle, 2 decibel, 3 distance, 4 height, 5 ruler) and returns the page it opens. */
    private fun tap(index: Int): String? {
        ((home.mViewBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return shadowOf(activity).nextStartedActivity?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)
    }

    @Test
    fun toolsOpenTheirScreensWithTutorialOnFirstVisit() {
        openToolsTab()
        assertEquals(AngleMeasureFragment::class.java.name, tap(1))
        assertEquals(DecibelMeasureFragment::class.java.name, tap(2))
        assertEquals(RulerMeasureFragment::class.java.name, tap(5))
        assertEquals(DistanceTutorialFragment::class.java.name, tap(3))
        assertEquals(DistanceMeasureFragment::class.java.name, tap(3))
        // Height has its own first visit, after distance's.
        assertEquals(HeightTutorialFragment::class.java.name, tap(4))
        assertEquals(HeightMeasureFragment::class.java.name, tap(4))
    }

    @Test
    fun nativeAdFlagFillsTheSlot() {
        System.setProperty("feature.home_native_ad", "true")
        openToolsTab()
        val (placement, slot) = AhzyNativeAdHelper.requests.last()
        assertEquals("home_native_ad", placement)
        assertSame(home.mViewBinding.nativeAdView, slot)
    }

    @Test
    fun rewardAdDialogOpensVipPageOrGoesOnToTheTool() {
        System.setProperty("feature.ar_reward_ad", "true")
        openToolsTab()
        /** Taps the angle tool, then [button] on the dialog shown instead, and returns the page it opens. */
        fun tapThrough(button: Int): String? {
            // With the flag on the tool does not open; the dialog shows instead.
            assertEquals(null, tap(1))
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
            assertTrue(dialog.dialog!!.isShowing)
            dialog.requireView().findViewById<android.view.View>(button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
            return shadowOf(activity).nextStartedActivity?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)
        }
        assertEquals(VipFragment::class.java.name, tapThrough(R.id.noAction))
        assertEquals(AngleMeasureFragment::class.java.name, tapThrough(R.id.noAction2))
    }
}
