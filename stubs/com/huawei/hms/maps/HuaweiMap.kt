// Stands in for HMS Map Kit com.huawei.hms.maps.HuaweiMap (not served; the real one is a native renderer).
// Keeps the camera and layer switches the app sets, so a run can read them; draws nothing.
// The camera listener carries the name the app uses (OnCameraChangeListener, as in AMap).
package com.huawei.hms.maps

import com.huawei.hms.maps.model.CameraPosition

class HuaweiMap internal constructor() {

    fun interface OnCameraChangeListener {
        fun onCameraChange(position: CameraPosition?)
    }

    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    var isBuildingsEnabled = true
    var cameraPosition: CameraPosition? = null
        private set
    private var cameraChangeListener: OnCameraChangeListener? = null

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraChangeListener = listener
    }

    /** Puts the camera where the update says and tells the camera listener. */
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        cameraChangeListener?.onCameraChange(update.position)
    }
}
