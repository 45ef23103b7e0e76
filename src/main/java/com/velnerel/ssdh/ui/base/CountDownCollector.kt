/*
 * Takes tick values from ActivityCountDown, ignores the value, then logs and shows an interstitial
 * ad over the held activity.
 */
package com.velnerel.ssdh.ui.base

import com.shem.template.util.AdHelper
import kotlinx.coroutines.flow.FlowCollector
import common.log.AppLogger

class CountDownCollector(private val activity: BaseActivity<*, *>): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        AppLogger.log("startCountDown  showInter()")
        AdHelper.showInter(activity, null, false, null)
    }
}
