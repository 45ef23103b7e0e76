// Stand-in for the maker's TopOn native ad helper (com.welsalia.topon): shows no ad, records each
// request and answers the callback with false (no ad shown).
package com.welsalia.common.topon

import android.view.View
import androidx.fragment.app.FragmentActivity

class AhzyNativeAdHelper(val activity: FragmentActivity, val placement: String) {

    fun show(container: View, callback: (Boolean) -> Unit) {
        requests += placement to container
        callback(false)
    }

    companion object {
        /** Placement and slot of every show request, oldest first. */
        val requests = mutableListOf<Pair<String, View>>()
    }
}
