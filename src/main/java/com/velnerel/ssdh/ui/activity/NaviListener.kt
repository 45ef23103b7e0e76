/*
 * Handles a finished route calculation for NavigationActivity. Each returned route id gets a
 * RouteOverLay on the map and a NaviPath card with its formatted length and time. The view model
 * gets strategy 0 and the card list before selectRoute(0) runs. The loading dialog is closed only
 * if its delegate reports that it was initialized.
 */
package com.velnerel.ssdh.ui.activity

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.view.RouteOverLay
import com.velnerel.ssdh.data.entity.NaviPath

/**
 * Draws each calculated route on the map, lists them as cards and selects the first.
 */
class NaviListener(private val activity: NavigationActivity) : AMapNaviListener {
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult) {
        val navi = AMapNavi.getInstance(activity)
        val paths = ArrayList<NaviPath>()
        for (routeId in result.routeid) {
            // Ids with no path are skipped, so cards and overlays cover only the routes that
            // resolved.
            val path = navi.naviPaths[routeId] ?: continue
            val overlay = RouteOverLay(activity.binding.mapView.map, path, activity)
            overlay.addToMap()
            activity.routeOverLays.put(routeId, overlay)
            paths.add(NaviPath(formatDistance(path.allLength), formatTime(path.allTime)))
        }
        activity.viewModel.routeStrategy.value = 0
        activity.viewModel.routePaths.value = paths
        activity.selectRoute(0)
        if (activity.loadingDialogDelegate.isInitialized()) {
            activity.loadingDialogDelegate.value.dismiss()
        }
    }

    /** 1500 → "25分钟", 5400 → "1小时30分钟". */
    private fun formatTime(seconds: Int): String {
        // Adding 59 rounds up: 61 seconds gives 2 minutes, and 60 seconds gives 1.
        val minutes = (seconds + 59) / 60
        return if (minutes < 60) "${minutes}分钟" else "${minutes / 60}小时${minutes % 60}分钟"
    }
}
