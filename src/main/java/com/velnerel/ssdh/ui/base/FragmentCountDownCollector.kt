/*
 * Shows an interstitial ad through the fragment's activity for each tick it receives, whatever its
 * value.
 */
package com.velnerel.ssdh.ui.base

import com.shem.template.util.AdHelper
import kotlinx.coroutines.flow.FlowCollector
import common.log.AppLogger

class FragmentCountDownCollector(private val fragment: BaseFragment<*, *>): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        AppLogger.log("startCountDown  showInter()")
        // requireActivity throws if the fragment is not attached when a tick arrives.
        AdHelper.showInter(fragment.requireActivity(), null, false, null)
    }
}
