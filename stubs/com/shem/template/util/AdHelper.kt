// Stands in for the com.shem.template.util ad helpers (interstitial and reward ads of an ad SDK):
// shows no ad, runs the action it is handed at once and records each request in AdHelper.requests.
package com.shem.template.util

import android.app.Activity

object AdHelper {
    /** Every ad request in order: its ad unit id, or "interstitial" / "reward" when none was given. */
    @JvmField
    val requests: MutableList<String> = ArrayList()

    @JvmStatic
    fun showInterstitialAd(activity: Activity, adUnitId: String?, fromActivity: Boolean = true, callback: (() -> Unit)? = null) {
        requests.add(adUnitId ?: "interstitial")
        callback?.invoke()
    }

    @JvmStatic
    fun showInterstitial(activity: Activity, adUnitId: String, fromActivity: Boolean) =
        showInterstitialAd(activity, adUnitId, fromActivity)

    @JvmStatic
    fun showInter(activity: Activity, adUnitId: String? = null, fromActivity: Boolean = false, callback: (() -> Unit)? = null) =
        showInterstitialAd(activity, adUnitId, fromActivity, callback)

    /** Shows an interstitial, then runs [action]. */
    @JvmStatic
    fun runWithAd(activity: Activity, adUnitId: String? = null, fromActivity: Boolean = false, action: (() -> Unit)? = null) =
        showInterstitialAd(activity, adUnitId, fromActivity, action)
}

fun Activity.showInterstitialAd(adUnitId: String? = null, fromActivity: Boolean = false, callback: (() -> Unit)? = null) =
    AdHelper.showInterstitialAd(this, adUnitId, fromActivity, callback)

fun Activity.showAd(adUnitId: String? = null, fromActivity: Boolean = false) =
    AdHelper.showInterstitialAd(this, adUnitId, fromActivity)

/** Reward interstitial of the wallet page. */
fun Activity.rewardIntersWallet() {
    AdHelper.requests.add("reward")
}
