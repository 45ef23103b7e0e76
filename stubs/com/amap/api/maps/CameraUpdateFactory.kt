// Stand-in for AMap 3D map SDK's com.amap.api.maps.CameraUpdateFactory and CameraUpdate.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng

class CameraUpdate(val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate(CameraPosition(target, zoom))
}
