package com.bririvik.aicjy.module.measure.distance

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bririvik.aicjy.R
import com.welsalia.base.util.IntentStarter
import kotlin.math.atan2
import kotlin.math.tan

/**
 * Distance meter: held at the height entered, the phone is aimed at the target's foot; the tilt
 * below the horizon gives the ground distance, height / tan(tilt).
 */
open class DistanceMeasureFragment : Fragment(R.layout.fragment_tilt_measure), SensorEventListener {

    /** Tilt of the camera below the horizon in degrees, from the last accelerometer reading. */
    protected var tilt = 0.0

    /** The phone's height above the ground in metres, as entered. */
    protected val deviceHeight: Double
        get() = requireView().findViewById<EditText>(R.id.deviceHeight)!!.text.toString().toDoubleOrNull() ?: 0.0

    private val sensorManager get() = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        sensorManager.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Held upright the camera looks level (gravity along y); lying face up it looks straight down (along z).
        tilt = Math.toDegrees(atan2(event.values[2], event.values[1]).toDouble())
        requireView().findViewById<TextView>(R.id.angleText)!!.text = "倾角 %.1f°".format(tilt)
        showResult(requireView().findViewById(R.id.resultText)!!)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    open fun showResult(result: TextView) {
        val distance = distance()
        result.text = if (distance == null) "请将手机对准目标底部" else "距离 %.2f 米".format(distance)
    }

    /** Ground distance to the point aimed at; null when aiming at or above the horizon. */
    fun distance(): Double? = if (tilt > 0) deviceHeight / tan(Math.toRadians(tilt)) else null

    object DistanceMeasureNavigator {
        fun navigate(activity: FragmentActivity) {
            IntentStarter(activity).startFragment(DistanceMeasureFragment::class.java)
        }
    }
}
