// Stands in for HMS Map Kit com.huawei.hms.maps.OnMapReadyCallback (not served).
package com.huawei.hms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(map: HuaweiMap?)
}
