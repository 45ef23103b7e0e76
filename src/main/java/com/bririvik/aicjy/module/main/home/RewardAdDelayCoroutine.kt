package com.bririvik.aicjy.module.main.home

import com.welsalia.common.util.FeatureFlags
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay

suspend fun HomeFragment.rewardAdDelayCoroutine(doSomething: () -> Unit) {
    delay(300)
    // When the flag is on, doSomething is never called here; only the dialog is shown.
    if (!FeatureFlags.isEnabled("ar_reward_ad")) {
        doSomething.invoke()
        return
    }
    bindDialog(RewardAdDialogConfigurer(this)).m(requireActivity())
}
