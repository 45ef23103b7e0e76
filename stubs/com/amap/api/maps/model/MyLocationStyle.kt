// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.MyLocationStyle: keeps the style values it is given.
package com.amap.api.maps.model

class MyLocationStyle {
    var interval = 1000L
        private set
    var type = 0
        private set
    var strokeColor = 0
        private set

    fun interval(millis: Long) = apply { interval = millis }

    fun myLocationType(type: Int) = apply { this.type = type }

    fun strokeColor(color: Int) = apply { strokeColor = color }
}
