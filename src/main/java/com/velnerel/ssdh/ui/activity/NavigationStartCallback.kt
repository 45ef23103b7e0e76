package com.velnerel.ssdh.ui.activity

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.NaviType

/**
 * The go button (after the ad): starts guidance on the selected route.
 */
class NavigationStartCallback(private val activity: NavigationActivity) : () -> Unit {
    override fun invoke() {
        AMapNavi.getInstance(activity).startNavi(NaviType.GPS)
    }
}
