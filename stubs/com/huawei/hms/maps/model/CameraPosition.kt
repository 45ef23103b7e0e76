// Stands in for HMS Map Kit com.huawei.hms.maps.model.CameraPosition (not served): where the camera looks.
package com.huawei.hms.maps.model

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
