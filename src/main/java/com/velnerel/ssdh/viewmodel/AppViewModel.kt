package com.velnerel.ssdh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnerel.ssdh.util.UserLocation

/** App-wide state shared by the screens (kept by MyApplication). */
class AppViewModel : ViewModel() {
    @JvmField
    val userLocation = MutableLiveData<UserLocation>()

    @JvmField
    val city = MutableLiveData<String>()
}
