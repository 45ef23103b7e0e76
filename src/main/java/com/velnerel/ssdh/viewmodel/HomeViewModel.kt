package com.velnerel.ssdh.viewmodel

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.ui.activity.CarSettingActivity
import com.velnerel.ssdh.ui.activity.LocationSettingActivity
import com.velnerel.ssdh.ui.fragment.HomeFragment

class HomeViewModel(app: Application) : BaseViewModel(app) {
    /** The preset places the home tab lists. */
    @JvmField
    val places = MutableLiveData<List<Location>>()

    /** The user's city, once a location fix has come. */
    @JvmField
    val city = MutableLiveData<String>()

    /** Reloads what the home tab shows. */
    fun refresh() {
        places.value = HomeFragment.locations
        city.value = MyApplication.getInstance().getAppViewModel().city.value
    }

    /** The 常用地点 row: opens LocationSettingActivity. */
    fun openLocationSetting(view: View) = open(view, LocationSettingActivity::class.java)

    /** The 我的车辆 row: opens CarSettingActivity. */
    fun openCarSetting(view: View) = open(view, CarSettingActivity::class.java)

    private fun open(view: View, activity: Class<*>) {
        view.context.startActivity(Intent(view.context, activity))
    }
}
