/*
 * Zero-argument callback that shows an interstitial ad through the map fragment's host activity;
 * the map's main action hands it over.
 */
package com.velnerel.ssdh.ui.fragment

import com.shem.template.util.showInterstitialAd

class MapAdNavigationAction(
    private val fragment: MapFragment
) : () -> Unit {
    override fun invoke() {

        fragment.requireActivity().showInterstitialAd(
            adUnitId = "inter_ad_navigation",
            fromActivity = true,
        )
    }
}
