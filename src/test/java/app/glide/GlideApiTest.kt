/*
 * Exercises two Glide helpers under Robolectric: an options chain must keep its subclass and
 * values through lock and clone, and a file request builder must load a cached file back.
 */
package app.glide

import android.app.Application
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

// The Glide 4 API of app.glide
// These helpers have no caller in the app, so a plain Application hosts them
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlideApiTest {

    @Test
    fun optionsChainKeepsClassAndValues() {
        val options = AppRequestOptions().override(200).placeholder(7).priority(Priority.HIGH).skipMemoryCache(true)
        // Cloning the locked options gives a separate copy, read below while options itself stays
        // locked.
        val copy = options.lock().clone()
        assertEquals(AppRequestOptions::class.java, copy.javaClass)
        // override(200) asks for 200 by 200
        assertEquals(200, copy.overrideWidth)
        assertEquals(200, copy.overrideHeight)
        assertEquals(7, copy.placeholderId)
        assertEquals(Priority.HIGH, copy.priority)
        // skipMemoryCache(true) turns memory caching off, so the flag reads false.
        assertTrue(!copy.isMemoryCacheable)
        // locked options refuse changes; autoClone makes them go to a copy
        assertThrows(IllegalStateException::class.java) { options.centerCrop() }
        val auto = AppRequestOptions().autoClone().lock()
        val changed = auto.timeout(500)
        assertNotSame(auto, changed)
        // The copy made through autoClone keeps the subclass too.
        assertEquals(AppRequestOptions::class.java, changed.javaClass)
    }

    @Test
    fun fileRequestBuilderLoadsLocalFile() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "glide-test.txt").apply { writeText("hello") }
        val builder = FileRequestBuilder(Glide.get(context), Glide.with(context), File::class.java, context)
        val future = builder.load(file).submit()
        // Glide loads off the main thread and posts results to it, so the loop idles the paused
        // main looper every 10 ms until the future is done or 10 seconds pass.
        val end = System.currentTimeMillis() + 10_000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Asking for File as the resource gives back a file equal to the one loaded.
        assertEquals(file, future.get())
    }
}
