/*
 * Starts the app the way a launch would and checks what the main screen shows. launchApp is shared
 * with other test classes. It pauses Choreographer frames so the splash's seek bar and icons
 * follow only looper time, steps that time through the splash, and then builds MainActivity from
 * the intent the splash started. The tests read tab titles from the tab widget and check the
 * splash icons' alpha mid-run. They also resolve each view model and Moshi from Koin once the
 * application has set Koin up.
 */
package com.velnerel.ssdh.app

import android.os.Looper
import android.widget.ImageView
import android.widget.SeekBar
import com.velnerel.ssdh.R
import com.velnerel.ssdh.databinding.ActivityMainBinding
import com.velnerel.ssdh.allViews
import com.velnerel.ssdh.texts
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.activity.SplashActivity
import com.velnerel.ssdh.ui.view.AlphaLoadingView
import com.velnerel.ssdh.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Starts the app as the manifest does (MyApplication, SplashActivity), follows the splash to MainActivity. */
fun launchApp(): MainActivity {
    // The index is static, so a value left by an earlier test would open MainActivity on another
    // tab.
    MainActivity.tabIndexLiveData.value = 0
    // The splash's loading row animates: its frames follow looper time (by default they advance the clock).
    ShadowChoreographer.setPaused(true)
    val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
    val splash = controller.get()
    val seekBar = splash.findViewById<SeekBar>(R.id.seekBar)!!
    // Progress is checked at fixed points of looper time: 50 at 550 ms, then 100 after another
    // second.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550))
    assertEquals(50, seekBar.progress)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertEquals(100, seekBar.progress)
    // At 100 the splash finishes itself after starting MainActivity.
    assertTrue(splash.isFinishing)
    // The splash is taken through to destroy before frames run again.
    controller.pause().stop().destroy()
    ShadowChoreographer.setPaused(false)
    // The frame scheduled while paused waits for its time; after it, frames advance the clock again.
    shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
    // This is the intent the splash started; its target must be MainActivity.
    val intent = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    // Runs what MainActivity posted while starting, such as showing the first tab's fragment.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

// The app starts from the manifest and reaches MainActivity (README's start command prints the screen)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsAndShowsMainActivity() {
        val main = launchApp()
        val tabHost = (main.mViewBinding as ActivityMainBinding).tabhost
        // Each title joins the non-blank texts of its tab view, so icons and empty text views drop
        // out.
        val titles = (0 until tabHost.tabWidget.tabCount).map { i -> tabHost.tabWidget.getChildTabViewAt(i).texts().filter { it.isNotBlank() }.joinToString() }
        // The fragment of the current tab is found by that tab's tag.
        val page = main.supportFragmentManager.findFragmentByTag(tabHost.currentTabTag)!!
        println("Screen: ${main.javaClass.simpleName}")
        println("Tabs: $titles")
        println("Current tab: ${tabHost.currentTab} ${titles[tabHost.currentTab]} (${page.javaClass.name})")
        println("Visible texts: ${main.window.decorView.texts()}")
        assertEquals(listOf("地图", "景点", "指南针", "测量", "我的"), titles)
        // The current tab's page must have reached the resumed state.
        assertTrue(page.isResumed)
    }

    @Test
    fun splashIconsFadeInOneAfterAnother() {
        // Frames are paused, as in launchApp, so the fade and the seek bar move only with looper
        // time.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 500 ms an icon, from the first frame: at 900 ms, while the seek bar runs, the first is
        // opaque, the second fading in, the third still at 0.3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(90, splash.findViewById<SeekBar>(R.id.seekBar)!!.progress)
        val icons = splash.findViewById<AlphaLoadingView>(R.id.loadingView)!!.allViews().filterIsInstance<ImageView>()
        // The loading row holds ten icons.
        assertEquals(10, icons.size)
        assertEquals(1f, icons[0].alpha)
        assertTrue(icons[1].alpha > 0.3f && icons[1].alpha < 1f)
        assertEquals(0.3f, icons[2].alpha)
    }

    @Test
    fun everyScreenViewModelResolvesThroughKoin() {
        // launchApp lets MyApplication set Koin up before anything is resolved.
        launchApp()
        listOf(
            MainViewModel::class,
            com.velnerel.ssdh.viewmodel.HomeViewModel::class,
            com.velnerel.ssdh.viewmodel.MapViewModel::class,
            com.velnerel.ssdh.ui.compass.CompassViewModel::class,
            com.velnerel.ssdh.viewmodel.MineViewModel::class,
            com.velnerel.ssdh.viewmodel.NavigationViewModel::class,
            com.velnerel.ssdh.viewmodel.SearchLocationViewModel::class,
            com.velnerel.ssdh.viewmodel.LocationSettingViewModel::class,
            com.velnerel.ssdh.viewmodel.CarSettingViewModel::class,
            com.velnerel.ssdh.viewmodel.AddCarViewModel::class,
            com.bririvik.aicjy.module.main.home.HomeViewModel::class,
            com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel::class
        ).forEach {
            // The Java get() takes Class<Any>, hence the unchecked cast; the simple name labels a
            // failed assertion.
            @Suppress("UNCHECKED_CAST")
            assertNotNull(it.simpleName, KoinJavaComponent.get(it.java as Class<Any>))
        }
        assertNotNull(KoinJavaComponent.get(com.squareup.moshi.Moshi::class.java))
    }
}
