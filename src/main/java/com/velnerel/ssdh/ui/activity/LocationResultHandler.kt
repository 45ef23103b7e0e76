/*
 * Shared singleton that publishes a successful UserLocation and its city to the app-wide view
 * model; a failed result is ignored, so the previous values stay.
 */
package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.util.UserLocation

class LocationResultHandler private constructor() : Function1<UserLocation, Unit> {
    companion object {
        @JvmField
        val instance = LocationResultHandler()
    }

    override fun invoke(location: UserLocation) {
        if (location.isSucceed()) {
            MyApplication.getInstance().getAppViewModel().userLocation.setValue(location)
            MyApplication.getInstance().getAppViewModel().city.setValue(location.city)
        }
    }
}
