package com.velnerel.ssdh.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.velnerel.ssdh.data.entity.NaviPath
import com.velnerel.ssdh.database.table.Location

class NavigationViewModel(app: Application) : BaseViewModel(app) {
    /** The selected place. */
    @JvmField
    val location = MutableLiveData<Location>()
    val searchKeyword = MutableLiveData("")

    // 出行方式
    val travelModes = arrayOf("驾车", "骑行", "步行")
    /**
     * Index into travelModes; it starts at 1, so cycling ("骑行") is preselected until the user
     * picks another mode.
     */
    val selectedModeIndex = MutableLiveData(1)
    val isRouteLoading = MutableLiveData(false) // 路线加载状态
    val routeStrategy = MutableLiveData(0)
    val routePaths = MutableLiveData<List<NaviPath>>()

    @JvmField
    val distance = MutableLiveData<String>()
    /** true: route mode (travel modes and route cards), false: the place and its distance. */
    @JvmField
    val showRoute = MutableLiveData(false)

    override fun initData() {}
}
