// Stands in for HMS Map Kit com.huawei.hms.maps.UiSettings (not served): keeps the switches the app sets.
package com.huawei.hms.maps

class UiSettings {
    var isRotateGesturesEnabled = true
    var isCompassEnabled = true
    var isZoomControlsEnabled = true
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isMyLocationButtonEnabled = false
}
