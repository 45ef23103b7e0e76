// Stand-in for AMap 3D map SDK's com.amap.api.maps.MapView (native renderer, not loadable here): a plain view holding an AMap.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap()

    var created = false
        private set

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
    }

    fun onDestroy() {
        created = false
        map.clear()
    }
}
