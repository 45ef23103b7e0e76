/*
 * Shows an interstitial ad through the host activity whenever the Huawei map reports a camera
 * change.
 */
package com.velnerel.ssdh.ui.fragment

import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.CameraPosition
import com.shem.template.util.showInterstitialAd

class CameraChangeAdListener(val fragment: MapFragment) : HuaweiMap.OnCameraChangeListener {
    override fun onCameraChange(position: CameraPosition?) {
        // requireActivity throws if the fragment is detached.
        fragment.requireActivity().showInterstitialAd(
            adUnitId = "inter_ad_navigation",
            fromActivity = true,
        )
    }

}
