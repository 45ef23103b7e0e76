package com.velnerel.ssdh.ui.base

import android.os.Looper
import android.os.SystemClock
import com.shem.template.util.AdHelper
import com.velnerel.ssdh.ui.activity.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// J4: a resumed screen asks for an interstitial every 30 s of looper time; a paused one asks for none.
// The countdown counts on IO; surefire sets kotlinx.coroutines.main.delay, so its delays run on looper time.
@RunWith(RobolectricTestRunner::class)
class CountDownTest {
    /** Lets the countdown post its next one-second delay, then runs one second of looper time. */
    private fun second(waitMillis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + waitMillis
        while (looper.nextScheduledTaskTime.toMillis() <= SystemClock.uptimeMillis() && System.currentTimeMillis() < deadline) Thread.sleep(2)
        looper.idleFor(1, TimeUnit.SECONDS)
    }

    @Test
    fun resumedScreenAsksEvery30SecondsAndPausedNone() {
        val controller = Robolectric.buildActivity(SearchLocationActivity::class.java).setup()
        AdHelper.requests.clear()
        repeat(29) { second(2000) }
        assertEquals(emptyList<String>(), AdHelper.requests)
        second(2000)
        assertEquals(listOf("interstitial"), AdHelper.requests)

        controller.pause()
        repeat(31) { second(200) }
        assertEquals(listOf("interstitial"), AdHelper.requests)
    }
}
