package com.velnerel.ssdh.ui.base

import androidx.databinding.ViewDataBinding
import com.velnerel.ssdh.viewmodel.BaseViewModel
import com.shem.template.util.AdHelper
import kotlinx.coroutines.flow.FlowCollector
import common.log.AppLogger

class FragmentCountDownCollector(private val fragment: BaseFragment<ViewDataBinding, BaseViewModel>): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        AppLogger.log("startCountDown  showInter()")
        // requireActivity throws IllegalStateException if the fragment is detached when the timer
        // fires.
        AdHelper.showInter(fragment.requireActivity(), null, false, null, 15)
    }
}
