/*
 * Turns the suggestions from an AMap input-tips query into Location objects and publishes them as
 * the search view model's results.
 */
package com.velnerel.ssdh.viewmodel

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.Tip
import com.velnerel.ssdh.database.table.Location

class InputTipsCallback(private val viewModel: SearchLocationViewModel) : Inputtips.InputtipsListener {
    override fun onGetInputtips(tips: List<Tip>, rCode: Int) {
        val list = tips.mapNotNull { tip ->
            val point = tip.point ?: return@mapNotNull null
            Location(
                lat = point.latitude,
                lon = point.longitude,
                name = tip.name,
                address = tip.address
            )
        }
        // setValue is used, so this callback must run on the main thread.
        viewModel.searchResults.value = list
    }
}
