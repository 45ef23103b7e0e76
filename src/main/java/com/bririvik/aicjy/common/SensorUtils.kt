/*
 * Wraps SensorManager in a lambda-based listener. registerListener builds the SensorEventListener,
 * subscribes it to the default sensor at UI rate and returns it. unregisterListener takes that
 * same object to stop the events, so callers must keep the returned value.
 */
package com.bririvik.aicjy.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

object SensorUtils {

    /**
     * Registers [listener] for the default sensor of [sensorType] and returns the registration for
     * [unregisterListener]; a device without that sensor gets no events.
     */
    fun registerListener(context: Context, sensorType: Int, listener: (SensorEvent) -> Unit): SensorEventListener {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) = listener(event)

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        // Without the sensor, the wrapper is still returned unsubscribed, so callers can pass it
        // to unregisterListener the same way.
        val sensor = sensorManager.getDefaultSensor(sensorType) ?: return sensorListener
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI)
        return sensorListener
    }

    fun unregisterListener(context: Context, listener: SensorEventListener) {
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(listener)
    }
}
