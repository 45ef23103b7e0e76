/*
 * Fills in the shared mine screen with this app's MineViewModel. It binds the view model into the
 * layout after the base class builds the view and supplies tvVersion as the version display.
 */
package com.velnerel.ssdh.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.velnerel.ssdh.viewmodel.MineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val viewModelLazy = viewModel<MineViewModel>()
    /**
     * Read on first use in onViewCreated, after super has created the binding.
     */
    private val bindingLazy = lazy { viewBinding }
    /**
     * This wraps the same Koin instance, so createViewModel and the layout share a single
     * MineViewModel.
     */
    private val mineViewModelLazy = lazy { viewModelLazy.value }


    override fun createViewModel(): BaseViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingLazy.value.run {
            // With the view lifecycle as owner, LiveData bound in the layout updates only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            setOnClickListener(this@MineFragment)
            viewModel = mineViewModelLazy.value
        }
    }

    // 显示版本号的View
    override fun getVersionView(): TextView = bindingLazy.value.tvVersion

    override fun initListener() {

    }

}
