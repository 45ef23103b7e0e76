/*
 * Callback opening the location search screen from the map fragment's activity with empty search
 * words.
 */
package com.velnerel.ssdh.ui.fragment

import com.velnerel.ssdh.ui.activity.SearchLocationActivity

class MapSearchAction(
    private val fragment: MapFragment
) : () -> Unit {
    override fun invoke() {
        SearchLocationActivity.SearchLocationNavigator.startWithWords(fragment.requireActivity(), "")
    }
}
