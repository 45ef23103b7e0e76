/*
 * Zero-argument callback that opens the location search screen from the home fragment's activity,
 * passing along the stored words.
 */
package com.velnerel.ssdh.ui.fragment

import com.velnerel.ssdh.ui.activity.SearchLocationActivity

class HomeSearchAction(
    private val fragment: HomeFragment,
    private val words: String
) : () -> Unit {
    override fun invoke() {
        SearchLocationActivity.SearchLocationNavigator.startWithWords(fragment.requireActivity(), words)
    }
}
