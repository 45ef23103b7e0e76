/*
 * Checks that the compass tab turns paired accelerometer and magnetometer events into heading text
 * and dial rotations. It adds shadow sensors first, opens MainActivity on tab 0 and moves to the
 * compass tab, whose index it looks up in MainTabHelper.fragmentClasses. heading sends a
 * flat-device reading and then a magnetic one, and returns the first TextView of the fragment's
 * root. After that the test leaves the tab and comes back twice, checking that sensor listeners
 * are dropped and then registered again. The tab index is shared static LiveData, so every step
 * sets it explicitly.
 */
package com.velnerel.ssdh.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.util.MainTabHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

// The compass tab turns sensor events into the azimuth text and turns both dials
@RunWith(RobolectricTestRunner::class)
class CompassFragmentTest {

    @Test
    fun sensorEventsShowDirectionAndTurnDials() {
        // The sensors are in place before the screen is built, so they exist whenever the compass
        // asks the manager for them.
        val sensorManager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)

        // Starting on tab 0 makes the move to the compass a real tab change.
        MainActivity.tabIndexLiveData.value = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The index is looked up, not hard-coded, so reordering the tabs does not break the test.
        val compassTab = MainTabHelper.fragmentClasses.indexOf(CompassFragment::class.java)
        MainActivity.tabIndexLiveData.value = compassTab
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<CompassFragment>().single().viewBinding
        val text = (binding.root as ViewGroup).getChildAt(0) as TextView

        // Device lying flat; the magnetic field's horizontal part gives the heading.
        fun heading(x: Float, y: Float): String {
            // Gravity along z alone means the device lies flat; the accelerometer event goes
            // first, and idle() plus executePendingBindings push the result into the text.
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build(), accelerometer)
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(x, y, -40f)).build(), magnetometer)
            shadowOf(Looper.getMainLooper()).idle()
            binding.executePendingBindings()
            return text.text.toString()
        }

        // Text shows the azimuth plus 360, giving 315, while both dials turn by its negation,
        // giving 45; likewise -90 gives 90 and 45 gives -45 below.
        assertEquals("西北315", heading(20f, 20f)) // azimuth -45
        assertEquals(45f, binding.compass.rotation)
        assertEquals(45f, binding.compassPoints.rotation)
        assertEquals("西南270", heading(30f, 0f)) // azimuth -90
        assertEquals(90f, binding.compassPoints.rotation)
        assertEquals("西北0", heading(0f, 30f)) // azimuth 0 counts as north-west
        assertEquals("东北45", heading(-20f, 20f)) // azimuth 45
        assertEquals(-45f, binding.compass.rotation)

        // Leaving the tab pauses the compass and drops its listeners; coming back registers one
        // per sensor again (main screens of other tests follow the shared tab index too).
        val registered = shadowOf(sensorManager).listeners.size
        // The second pass shows that registration after a return can itself be undone.
        repeat(2) {
            // Adding 1 modulo the tab count picks a neighbouring tab and wraps to 0 if the compass
            // is last.
            MainActivity.tabIndexLiveData.value = (compassTab + 1) % MainTabHelper.fragmentClasses.size
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, shadowOf(sensorManager).listeners.size)
            MainActivity.tabIndexLiveData.value = compassTab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(registered, shadowOf(sensorManager).listeners.size)
        }
    }
}
