// Stand-in for AMap search SDK's com.amap.api.services.route.DistanceSearch (a remote service): computes the
// straight-line distance from each origin to the destination and reports it on the main thread.
package com.amap.api.services.route

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

class DistanceSearch(context: Context) {
    private var listener: OnDistanceSearchListener? = null

    interface OnDistanceSearchListener {
        fun onDistanceSearched(result: DistanceResult, errorCode: Int)
    }

    class DistanceQuery {
        internal var from: List<LatLonPoint> = emptyList()
        internal var to: LatLonPoint? = null
        internal var kind = 1

        fun setOrigins(points: List<LatLonPoint>) {
            from = points
        }

        fun setDestination(point: LatLonPoint) {
            to = point
        }

        /** 0: straight line (the only kind computed here). */
        fun setType(type: Int) {
            kind = type
        }
    }

    fun setDistanceSearchListener(listener: OnDistanceSearchListener) {
        this.listener = listener
    }

    fun calculateRouteDistanceAsyn(query: DistanceQuery) {
        val to = query.to ?: return
        val items = query.from.map {
            DistanceItem(AMapUtils.calculateLineDistance(LatLng(it.latitude, it.longitude), LatLng(to.latitude, to.longitude)))
        }
        Handler(Looper.getMainLooper()).post { listener?.onDistanceSearched(DistanceResult(items), 1000) }
    }
}

/** distance in metres */
class DistanceItem(val distance: Float)

class DistanceResult(val distanceResults: List<DistanceItem>)
