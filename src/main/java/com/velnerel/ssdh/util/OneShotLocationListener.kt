package com.velnerel.ssdh.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref

/**
 * Hands the first result (fix or failure) to handler and stops the client; flag marks that it
 * was handled, so later results are ignored.
 */
class OneShotLocationListener(
    private val flag: Ref.BooleanRef,
    private val handler: (UserLocation) -> Unit,
    private val client: AMapLocationClient
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null || flag.element) return
        flag.element = true
        client.stopLocation()
        handler(
            UserLocation(
                location.latitude,
                location.longitude,
                location.city ?: "",
                location.district ?: "",
                location.address ?: "",
                location.errorCode == AMapLocation.LOCATION_SUCCESS
            )
        )
    }
}
