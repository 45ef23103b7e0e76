// Stand-in for AMap navigation SDK's com.amap.api.navi.model.AMapNaviPath: one calculated route.
package com.amap.api.navi.model

/** allLength in metres, allTime in seconds. */
class AMapNaviPath(val allLength: Int, val allTime: Int, val startPoint: NaviLatLng, val endPoint: NaviLatLng)
