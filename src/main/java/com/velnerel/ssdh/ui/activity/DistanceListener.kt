package com.velnerel.ssdh.ui.activity

import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch

/**
 * Shows the distance from the user to the destination.
 */
class DistanceListener(private val activity: NavigationActivity) : DistanceSearch.OnDistanceSearchListener {
    override fun onDistanceSearched(result: DistanceResult, errorCode: Int) {
        // 1000 is the search service's success code.
        val item = result.distanceResults.firstOrNull()
        if (errorCode == 1000 && item != null) {
            activity.viewModel.distance.value = "距您" + formatDistance(item.distance.toInt())
        }
    }
}

/** 850 → "850米", 12345 → "12.3公里". */
fun formatDistance(meters: Int): String =
    if (meters < 1000) "${meters}米" else String.format("%.1f公里", meters / 1000.0)
