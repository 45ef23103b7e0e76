/*
 * On every tab switch, requests the tab interstitial ad for the main activity, then reports the
 * new tab id to ThinkingData auto-tracking.
 */
package com.velnerel.ssdh.ui.activity

import android.widget.TabHost
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.shem.template.util.AdHelper

class MainTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        AdHelper.showInterstitialAd(activity, "inter_ad_tab", true, null)
        ThinkingDataAutoTrackHelper.trackTabHost(tabId)
    }
}
