package com.bririvik.aicjy.module.main.home

import com.welsalia.common.util.FeatureFlags
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.delay

suspend fun HomeFragment.rewardAdDelayCoroutine(doSomething: () -> Unit) {
    delay(300)
    // When the flag is on, the dialog is shown and its second button goes on with doSomething.
    if (!FeatureFlags.isEnabled("ar_reward_ad")) {
        doSomething.invoke()
        return
    }
    bindDialog(RewardAdDialogConfigurer(this, doSomething)).show(requireActivity())
}
