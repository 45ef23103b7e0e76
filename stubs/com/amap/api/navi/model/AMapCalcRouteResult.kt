// Stand-in for AMap navigation SDK's com.amap.api.navi.model.AMapCalcRouteResult.
package com.amap.api.navi.model

class AMapCalcRouteResult(val routeid: IntArray)
