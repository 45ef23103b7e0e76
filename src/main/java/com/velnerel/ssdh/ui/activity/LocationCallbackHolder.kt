package com.velnerel.ssdh.ui.activity

import com.velnerel.ssdh.util.UserLocation

/**
 * The navigation screen's location callback: the same handling as LocationResultHandler.
 */
class LocationCallbackHolder private constructor() : (UserLocation) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = LocationCallbackHolder()
    }

    override fun invoke(location: UserLocation) = LocationResultHandler.instance(location)
}
