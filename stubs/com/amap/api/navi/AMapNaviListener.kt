// Stand-in for AMap navigation SDK's com.amap.api.navi.AMapNaviListener (only the callback the app uses).
package com.amap.api.navi

import com.amap.api.navi.model.AMapCalcRouteResult

interface AMapNaviListener {
    fun onCalculateRouteSuccess(result: AMapCalcRouteResult)
}
