// Stand-in for AMap navigation SDK's com.amap.api.navi.AMapNavi (remote route service and guidance engine):
// computes routes per travel mode from the start and end points, reports them to its listeners on the main
// thread, and starts guidance on the selected route.
package com.amap.api.navi

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng

class AMapNavi private constructor() {
    private val listeners = mutableListOf<AMapNaviListener>()

    /** Routes of the last calculation by route id. */
    val naviPaths = LinkedHashMap<Int, AMapNaviPath>()

    var selectedRouteId = -1
        private set

    /** Route id guidance runs on, -1 while not guiding. */
    var naviRouteId = -1
        private set

    fun addAMapNaviListener(listener: AMapNaviListener) {
        listeners.add(listener)
    }

    fun removeAMapNaviListener(listener: AMapNaviListener) {
        listeners.remove(listener)
    }

    fun calculateDriveRoute(from: List<NaviLatLng>, to: List<NaviLatLng>, wayPoints: List<NaviLatLng>?, strategy: Int): Boolean {
        // Driving offers three alternatives: (detour factor, km/h).
        return calculate(from.first(), to.first(), listOf(1.3 to 60.0, 1.4 to 75.0, 1.55 to 50.0))
    }

    fun calculateRideRoute(from: NaviLatLng, to: NaviLatLng) = calculate(from, to, listOf(1.2 to 15.0))

    fun calculateWalkRoute(from: NaviLatLng, to: NaviLatLng) = calculate(from, to, listOf(1.15 to 5.0))

    private fun calculate(from: NaviLatLng, to: NaviLatLng, modes: List<Pair<Double, Double>>): Boolean {
        val line = AMapUtils.calculateLineDistance(LatLng(from.latitude, from.longitude), LatLng(to.latitude, to.longitude))
        naviPaths.clear()
        modes.forEachIndexed { i, (factor, speed) ->
            val length = line * factor
            naviPaths[FIRST_ROUTE_ID + i] = AMapNaviPath(length.toInt(), (length / (speed / 3.6)).toInt(), from, to)
        }
        selectedRouteId = FIRST_ROUTE_ID
        val result = AMapCalcRouteResult(naviPaths.keys.toIntArray())
        Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it.onCalculateRouteSuccess(result) } }
        return true
    }

    fun selectRouteId(routeId: Int): Boolean {
        if (routeId !in naviPaths) return false
        selectedRouteId = routeId
        return true
    }

    fun startNavi(naviType: Int): Boolean {
        if (selectedRouteId !in naviPaths) return false
        naviRouteId = selectedRouteId
        return true
    }

    companion object {
        private const val FIRST_ROUTE_ID = 12
        private var instance: AMapNavi? = null

        @JvmStatic
        fun getInstance(context: Context): AMapNavi = instance ?: AMapNavi().also { instance = it }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }
}
