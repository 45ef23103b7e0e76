// Stand-in for AMap 3D map SDK's com.amap.api.maps.model.CameraPosition.
package com.amap.api.maps.model

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
