package com.velnerel.ssdh.ui.fragment

import com.velnerel.ssdh.database.table.Location

/**
 * Opens place search with the words (location permission is already granted here).
 */
fun searchNearbyPlacesWithPermissions(fragment: HomeFragment, words: String, locations: MutableList<Location>) {
    HomeSearchAction(fragment, words).invoke()
}
