// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.LatLng.
package com.amap.api.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
