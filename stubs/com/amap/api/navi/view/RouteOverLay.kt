// Stand-in for AMap navigation SDK's com.amap.api.navi.view.RouteOverLay: a route drawn on an AMap, keeping its transparency.
package com.amap.api.navi.view

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.navi.model.AMapNaviPath

class RouteOverLay(private val aMap: AMap, val path: AMapNaviPath, context: Context?) {
    private var transparency = 1f

    fun addToMap() {
        aMap.overlays.add(this)
    }

    fun removeFromMap() {
        aMap.overlays.remove(this)
    }

    fun destroy() = Unit

    fun setTransparency(value: Float) {
        transparency = value
    }

    fun getTransparency() = transparency
}
