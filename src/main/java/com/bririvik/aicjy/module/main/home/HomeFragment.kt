/*
 * Hosts the home screen. It binds itself and its Koin-provided view model to the layout. When the
 * home_native_ad feature flag is on, it shows a native ad in nativeAdView. Click handlers in this
 * package send their navigation through launch, which hands it to the view model.
 */
package com.bririvik.aicjy.module.main.home

import android.os.Bundle
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.util.FeatureFlags
import com.bririvik.aicjy.databinding.FragmentHomeBinding
import com.bririvik.aicjy.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityUtils

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * The base class reads viewModel, and this getter returns the injected instance, so both names
     * refer to one object.
     */
    override val viewModel: HomeViewModel get() = homeViewModel

    private var nativeAdHelper: AhzyNativeAdHelper? = null

    val nativeAdHelperLazy = lazy { AhzyNativeAdHelper(requireActivity(), "YOUR_NATIVE_AD_PLACEMENT_ID") }

    override fun isNeedToolbar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityUtils.setup(requireActivity())

        mViewBinding.page = this
        mViewBinding.viewModel = homeViewModel
        // Setting the lifecycle owner lets the layout's bindings follow the fragment's lifecycle.
        mViewBinding.lifecycleOwner = this
        //原生广告
        loadHomeNativeAd()
    }

    //首页原生广告
    private fun loadHomeNativeAd() {
        if (FeatureFlags.isEnabled("home_native_ad")) {
            // The helper is created once per fragment instance, and later calls reuse it.
            if (nativeAdHelper == null) {
                nativeAdHelper = AhzyNativeAdHelper(requireActivity(), "home_native_ad")
            }
            nativeAdHelper?.show(mViewBinding.nativeAdView, ConsumeBooleanResult.instance)
        }
    }

    /**
     * Wraps the click action in a lambda for the view model's launch, which decides when it runs.
     */
    fun launch(onClick: () -> Unit) {
        homeViewModel.launch { onClick() }
    }
}
