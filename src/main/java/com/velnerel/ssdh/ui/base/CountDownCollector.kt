package com.velnerel.ssdh.ui.base

import androidx.databinding.ViewDataBinding
import com.velnerel.ssdh.viewmodel.BaseViewModel
import com.shem.template.util.AdHelper
import kotlinx.coroutines.flow.FlowCollector
import common.log.AppLogger

class CountDownCollector(private val activity: BaseActivity<ViewDataBinding, BaseViewModel>): FlowCollector<Int> {
    /**
     * Runs in the caller's context, not IO; the countdown waits until showInter returns.
     */
    override suspend fun emit(value: Int) {
        AppLogger.log("startCountDown  showInter()")
        AdHelper.showInter(activity, null, false, null, 15)
    }
}
