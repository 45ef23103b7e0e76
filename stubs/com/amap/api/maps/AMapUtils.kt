// Stand-in for AMap 3D map SDK's com.amap.api.maps.AMapUtils: straight-line distance on the earth (haversine).
package com.amap.api.maps

import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AMapUtils {
    /** Distance in metres between two points. */
    @JvmStatic
    fun calculateLineDistance(a: LatLng, b: LatLng): Float {
        val rad = Math.PI / 180
        val dLat = (b.latitude - a.latitude) * rad
        val dLon = (b.longitude - a.longitude) * rad
        val h = sin(dLat / 2) * sin(dLat / 2) +
            cos(a.latitude * rad) * cos(b.latitude * rad) * sin(dLon / 2) * sin(dLon / 2)
        return (2 * 6371000.0 * asin(sqrt(h))).toFloat()
    }
}
