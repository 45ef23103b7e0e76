// Stand-in for AMap 3D map SDK's com.amap.api.maps.UiSettings: keeps the switches it is given.
package com.amap.api.maps

class UiSettings {
    var isRotateGesturesEnabled = true
    var isMyLocationButtonEnabled = true
    var isCompassEnabled = true
    var isScaleControlsEnabled = true
    internal var zoomPosition = 0

    fun setZoomPosition(position: Int) {
        zoomPosition = position
    }
}
