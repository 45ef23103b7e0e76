// Stands in for HMS Map Kit com.huawei.hms.maps.model.LatLng (not served): a plain coordinate pair.
package com.huawei.hms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
