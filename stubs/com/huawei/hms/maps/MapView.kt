// Stands in for HMS Map Kit com.huawei.hms.maps.MapView (not served; the real one renders tiles natively).
// An empty view that follows the lifecycle calls it is given and hands out one HuaweiMap once created.
package com.huawei.hms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val map = HuaweiMap()
    private var created = false
    private val pending = mutableListOf<OnMapReadyCallback>()
    var isResumed = false
        private set

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        pending.forEach(::deliver)
        pending.clear()
    }

    fun onResume() {
        isResumed = true
    }

    fun onPause() {
        isResumed = false
    }

    fun onLowMemory() = Unit

    fun onDestroy() {
        created = false
        isResumed = false
    }

    /** Like the SDK, answers on the main thread after the current work, once the view is created. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (created) deliver(callback) else pending.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
