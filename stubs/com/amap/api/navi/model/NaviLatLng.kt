// Stand-in for AMap navigation SDK's com.amap.api.navi.model.NaviLatLng.
package com.amap.api.navi.model

class NaviLatLng(val latitude: Double, val longitude: Double)
