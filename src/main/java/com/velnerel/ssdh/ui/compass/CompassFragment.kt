/*
 * Runs a compass screen that turns raw sensor readings into a heading label and two rotating dial
 * views. On each resume it registers one listener for both the accelerometer and the
 * magnetic-field sensor. That listener combines the latest reading of each sensor into an azimuth,
 * writes a direction text into CompassViewModel and turns the dials. On pause the registrations
 * are removed, so heading updates run only while the screen is resumed. Separately, location
 * updates from the shared AppViewModel are forwarded into this screen's own view model.
 */
package com.velnerel.ssdh.ui.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.bririvik.aicjy.common.SensorUtils
import com.velnerel.ssdh.databinding.FragmentCompassBinding
import com.velnerel.ssdh.ui.base.BaseFragment
import com.velnerel.ssdh.util.UserLocation
import com.velnerel.ssdh.viewmodel.AppViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityUtils

class CompassFragment : BaseFragment<FragmentCompassBinding, CompassViewModel>() {

    /**
     * Koin resolves this lazily, and provideViewModel hands its value to the base fragment.
     */
    private val viewModelLazy = viewModel<CompassViewModel>()

    /**
     * This is fetched through CompassAppProvider on first access, which happens in initView.
     */
    private val appViewModel: AppViewModel by lazy(CompassAppProvider)

    /** The sensor registrations of the current resume, dropped on pause. */
    private val sensorListeners = mutableListOf<SensorEventListener>()

    /**
     * Orientation and full-screen mode are applied to the host activity before the binding is
     * wired up.
     */
    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)
        ActivityUtils.setOrientation(requireActivity())
        ActivityUtils.setFullScreen(requireActivity())
        binding.viewModel = viewModel
        binding.page = this
        // A lifecycle owner is needed so the layout's LiveData expressions, such as azimuthText,
        // refresh on the screen.
        binding.lifecycleOwner = this
    }

    override fun provideViewModel(): BaseViewModel = viewModelLazy.value

    /**
     * Each resume starts fresh heading updates, and each pause ends them. Both dials turn by the
     * negative azimuth so their north follows north. Pivots are reset to the centre on every event.
     */
    override fun onResume() {
        super.onResume()
        // Both arrays start as zero vectors. Each event replaces its sensor's array with a copy,
        // so until both sensors have reported, one input is still zeros.
        var accelerometerValues = FloatArray(3) //加速度
        var magneticValues = FloatArray(3) //地磁
        // One listener shared by both sensors so the latest values of each are combined
        val sensorListener: (SensorEvent) -> Unit = { event ->
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // The values are copied because the framework may reuse the event's array for
                // later events.
                accelerometerValues = event.values.clone()
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values.clone()
            }
            val values = FloatArray(9) //旋转矩阵
            val degrees = FloatArray(3) //方向
            SensorManager.getRotationMatrix(values, null, accelerometerValues, magneticValues)
            SensorManager.getOrientation(values, degrees)
            val directions = Math.toDegrees(degrees[0].toDouble()).toInt()
            val direction = when (directions) {
                in -180..-90 -> "西南"
                in -89..0 -> "西北"
                in 1..90 -> "东北"
                in 91..180 -> "东南"
                else -> "北"
            }
            val angle = if (directions < 0) {
                // Negative azimuths are shifted into the 0 to 359 range. For example, -100 falls
                // in -180..-90 and becomes 260, so the text reads 西南260, while 0 gives 西北0.
                directions + 360
            } else {
                directions
            }
            viewModel.azimuthText.value = "$direction$angle"
            val compass = binding.compass
            compass.pivotX = compass.width / 2F
            compass.pivotY = compass.height / 2F
            compass.rotation = -directions.toFloat()

            val compassPoints = binding.compassPoints
            compassPoints.pivotX = compassPoints.width / 2F
            compassPoints.pivotY = compassPoints.height / 2F
            compassPoints.rotation = -directions.toFloat()
        }
        // The listener returned by SensorUtils is kept, so onPause can unregister exactly what
        // this resume registered.
        sensorListeners += SensorUtils.registerListener(
            requireContext(),
            Sensor.TYPE_ACCELEROMETER,
            sensorListener
        )
        sensorListeners += SensorUtils.registerListener(
            requireContext(),
            Sensor.TYPE_MAGNETIC_FIELD,
            sensorListener
        )
    }

    override fun onPause() {
        super.onPause()
        // The list is cleared after unregistering, so the next resume starts empty and nothing is
        // unregistered twice.
        sensorListeners.forEach { SensorUtils.unregisterListener(requireContext(), it) }
        sensorListeners.clear()
    }

    override fun initView() {
        // The observer receives untyped values, so each one is cast back to UserLocation? and
        // posted to this screen's view model.
        appViewModel.userLocation.observe(
            this,
            FunctionObserver { userLocation ->
                viewModel.location.postValue(userLocation as UserLocation?)
            }
        )
    }

    /**
     * The remaining hooks need no work for this screen.
     */
    override fun initListener() {
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    override fun observeData() {
    }
}
