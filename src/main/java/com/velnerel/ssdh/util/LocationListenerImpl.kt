package com.velnerel.ssdh.util

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref

/**
 * The navigation screen's location listener: the same one-shot handling as OneShotLocationListener.
 */
class LocationListenerImpl(flag: Ref.BooleanRef, callback: (UserLocation) -> Unit, client: AMapLocationClient) :
    AMapLocationListener by OneShotLocationListener(flag, callback, client)
