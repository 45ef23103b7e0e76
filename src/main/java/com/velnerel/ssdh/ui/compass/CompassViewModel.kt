/*
 * Holds the compass screen's forwarded user location and its azimuth label, which reads 北0 until
 * the first sensor event replaces it.
 */
package com.velnerel.ssdh.ui.compass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.ssdh.util.UserLocation
import com.velnerel.ssdh.viewmodel.BaseViewModel

class CompassViewModel(app: Application) : BaseViewModel(app) {

    val location = MutableLiveData<UserLocation>()

    // 解方位角
    val azimuthText = MutableLiveData("北0")

    override fun release() {
    }
}
