package com.velnerel.ssdh.ui.base

import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.shem.template.util.AdHelper
import com.velnerel.ssdh.ui.activity.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

// A resumed screen asks for an interstitial every 30 s of looper time; a paused one asks for none.
// The countdown counts on IO; surefire sets kotlinx.coroutines.main.delay, so its delays run on looper time.
@RunWith(RobolectricTestRunner::class)
class CountDownTest {
    /** Whether the countdown's next one-second delay (posted from IO) stands on the main looper, still to come. */
    private fun countdownDelayStands(): Boolean {
        val queue = Looper.getMainLooper().queue
        val now = SystemClock.uptimeMillis()
        var message = synchronized(queue) { ReflectionHelpers.getField<Message?>(queue, "mMessages") }
        while (message != null) {
            if (message.`when` > now && message.callback?.javaClass?.name?.startsWith("kotlinx.coroutines") == true) return true
            message = synchronized(queue) { ReflectionHelpers.getField<Message?>(message, "next") }
        }
        return false
    }

    private fun awaitCountdownDelay() {
        val end = System.currentTimeMillis() + 10_000
        while (!countdownDelayStands()) {
            check(System.currentTimeMillis() < end) { "the countdown posted no delay" }
            Thread.sleep(1)
        }
    }

    /** Runs one second of looper time once the countdown waits on it. */
    private fun second() {
        awaitCountdownDelay()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    @Test
    fun resumedScreenAsksEvery30SecondsAndPausedNone() {
        val controller = Robolectric.buildActivity(SearchLocationActivity::class.java).setup()
        AdHelper.requests.clear()
        repeat(28) { second() }
        assertEquals(emptyList<String>(), AdHelper.requests)
        repeat(2) { second() }
        assertEquals(listOf("interstitial"), AdHelper.requests)
        repeat(30) { second() }
        assertEquals(listOf("interstitial", "interstitial"), AdHelper.requests)

        awaitCountdownDelay()
        controller.pause()
        assertFalse(countdownDelayStands())
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS)
        assertEquals(listOf("interstitial", "interstitial"), AdHelper.requests)
    }
}
