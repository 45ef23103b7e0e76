// Stand-in for AMap 3D map SDK's com.amap.api.maps.AMap: records the camera, settings and overlays it is given.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle

class AMap {
    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    var minZoomLevel = 3f
    var cameraPosition: CameraPosition? = null
        private set
    var locationStyle: MyLocationStyle? = null
        private set

    /** Overlays currently drawn (route overlays add and remove themselves). */
    val overlays = mutableListOf<Any>()

    fun setMyLocationStyle(style: MyLocationStyle) {
        locationStyle = style
    }

    fun moveCamera(update: CameraUpdate) {
        // The zoom is kept within the minimum level, as the real map does.
        cameraPosition = CameraPosition(update.position.target, maxOf(update.position.zoom, minZoomLevel))
    }

    fun clear() {
        overlays.clear()
    }
}
