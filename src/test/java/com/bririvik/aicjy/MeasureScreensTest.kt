/*
 * Drives each measuring screen inside FragmentHostActivity, where an intent extra names the
 * fragment class to show, and checks the text the screen computes from faked input. Microphone
 * samples come from a static ShadowAudioRecord source. Tilt arrives as accelerometer events handed
 * straight to the fragment, and the ruler gets a touch given in pixels. Permission state is set on
 * the application shadow before the screen opens. The tutorial test reads the next started
 * activity to see where each start button leads.
 */
package com.bririvik.aicjy

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.bririvik.aicjy.module.measure.decibel.DecibelMeasureFragment
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment
import com.bririvik.aicjy.module.measure.distance.tutorial.DistanceTutorialFragment
import com.bririvik.aicjy.module.measure.height.HeightMeasureFragment
import com.bririvik.aicjy.module.measure.height.tutorial.HeightTutorialFragment
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment
import com.welsalia.base.FragmentHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

// Each measuring screen computes its reading from its input; the tutorials lead on.
@RunWith(RobolectricTestRunner::class)
class MeasureScreensTest {

    /**
     * Robolectric's application for the running test, used to build intents and to grant
     * permissions.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The audio source is static on ShadowAudioRecord, so without clearing it the ±1000
        // samples would feed the recorders of later tests.
        ShadowAudioRecord.clearSource()
    }

    /**
     * from_measure is put only when it is given, so a call without it opens the screen with no
     * such extra at all. setup() takes the activity through create, start and resume so the
     * fragment is showing.
     */
    private fun start(cls: Class<out Fragment>, fromMeasure: Boolean? = null): ActivityController<FragmentHostActivity> {
        val intent = Intent(app, FragmentHostActivity::class.java).putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
        if (fromMeasure != null) intent.putExtra("from_measure", fromMeasure)
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup()
    }

    /**
     * Returns only the activity; tests that must pause and resume the screen use start so they
     * keep the controller.
     */
    private fun open(cls: Class<out Fragment>, fromMeasure: Boolean? = null): FragmentHostActivity = start(cls, fromMeasure).get()

    /**
     * The !! fails the test at once when the layout lacks the view.
     */
    private fun FragmentHostActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Feeds an accelerometer reading of the phone tilted [deg] below the horizon. */
    private fun tilt(page: DistanceMeasureFragment, deg: Double) {
        // Gravity is split between y and z. At 45° both are about 6.94, at 30° y is about 8.50 and
        // z about 4.91, and a negative angle makes z negative.
        val rad = Math.toRadians(deg)
        val event = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(0f, (9.81 * cos(rad)).toFloat(), (9.81 * sin(rad)).toFloat())).build()
        // The event goes straight to the fragment's listener, so no sensor manager or registration
        // is involved.
        page.onSensorChanged(event)
    }

    @Test
    fun decibelFromMicrophoneSamples() {
        // The permission is granted before the screen opens, so the screen reads the microphone
        // instead of asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Samples alternating ±1000: RMS 1000, 20·log10(1000) = 60 dB.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                for (i in 0 until size) data[offset + i] = if (i % 2 == 0) 1000 else -1000
                return size
            }
        })
        val activity = open(DecibelMeasureFragment::class.java)
        // Moves looper time on by 200 ms so the screen's timed work can read the samples and write
        // the reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("60 dB", activity.text(R.id.decibelText))
        // log10(0) is negative infinity, so this pins the silent case, eight zero samples, to 0.0
        // dB.
        assertEquals(0.0, DecibelMeasureFragment.decibel(ShortArray(8), 8), 0.0)
    }

    @Test
    fun decibelAsksForTheMicrophoneOncePerVisit() {
        val controller = start(DecibelMeasureFragment::class.java)
        val activity = controller.get()
        // No permission is granted in this test, so opening the screen records a request on the
        // activity shadow.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // The denial is delivered through the activity, the way the system would deliver it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The prompt closes: the screen resumes without a new visit and asks no more.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The request object is the same one as before resuming, which means no second request was
        // made.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        // This is the text shown when the microphone is refused.
        assertEquals("需要麦克风权限", activity.text(R.id.decibelText))
    }

    @Test
    fun distanceFromTiltAndDeviceHeight() {
        val activity = open(DistanceMeasureFragment::class.java)
        // single() also checks that the host shows exactly one fragment.
        val page = activity.supportFragmentManager.fragments.single() as DistanceMeasureFragment
        activity.findViewById<EditText>(R.id.deviceHeight)!!.setText("1.2")
        // With the 1.2 m device height, the expected texts fit height / tan(tilt): 1.2 / tan 45° =
        // 1.20 and 1.2 / tan 30° ≈ 2.08.
        tilt(page, 45.0)
        assertEquals("距离 1.20 米", activity.text(R.id.resultText))
        tilt(page, 30.0)
        assertEquals("距离 2.08 米", activity.text(R.id.resultText))
        // Aiming above the horizon never meets the ground.
        tilt(page, -10.0)
        // distance() itself returns null here, not only the text.
        assertNull(page.distance())
        assertEquals("请将手机对准目标底部", activity.text(R.id.resultText))
    }

    @Test
    fun heightFromLockedFootAndTopTilt() {
        val activity = open(HeightMeasureFragment::class.java)
        // No height is typed on this screen, so the expected 3.00 rests on the screen's own
        // starting device height.
        val page = activity.supportFragmentManager.fragments.single() as HeightMeasureFragment
        tilt(page, 45.0)
        // Locking keeps the 45° foot reading; the tilt that follows is taken as the top.
        activity.findViewById<TextView>(R.id.lockButton)!!.performClick()
        // Foot 1.5 m away; the top seen 45° above the horizon is 1.5 + 1.5 m high.
        tilt(page, -45.0)
        assertEquals("高度 3.00 米", activity.text(R.id.resultText))
    }

    @Test
    fun rulerLengthFromScreenDensity() {
        val activity = open(RulerMeasureFragment::class.java)
        val ruler = activity.findViewById<android.view.View>(R.id.ruler)!!
        // ydpi is pixels per inch, so dividing by 2.54 gives pixels per centimetre.
        val pxPerCm = activity.resources.displayMetrics.ydpi / 2.54f
        // A touch at y equal to 3 cm in pixels, which the ruler reads back as 3.0 cm.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 3 * pxPerCm, 0))
        assertEquals("3.0 厘米", activity.text(R.id.lengthText))
    }

    @Test
    fun tutorialsLeadOnToMeasuring() {
        // from_measure false means the tutorial was not opened from its measuring screen.
        val fromHome = open(HeightTutorialFragment::class.java, fromMeasure = false)
        fromHome.findViewById<TextView>(R.id.startButton)!!.performClick()
        // The started intent names HeightMeasureFragment as the fragment for the next host.
        val next = shadowOf(fromHome).nextStartedActivity
        assertEquals(HeightMeasureFragment::class.java.name, next.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The tutorial closes itself after it starts the measuring screen.
        assertTrue(fromHome.isFinishing)
        // Opened from the measuring screen, it only closes.
        val fromMeasure = open(DistanceTutorialFragment::class.java, fromMeasure = true)
        fromMeasure.findViewById<TextView>(R.id.startButton)!!.performClick()
        // No new activity is started in this case.
        assertNull(shadowOf(fromMeasure).nextStartedActivity)
        assertTrue(fromMeasure.isFinishing)
    }
}
