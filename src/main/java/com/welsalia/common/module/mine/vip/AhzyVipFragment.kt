package com.welsalia.common.module.mine.vip

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.pay.PayService
import toast.Toaster

/**
 * Base of the VIP page: its view model, the sign-in launcher that gates payment, and the Alipay
 * renewal orders.
 */
abstract class AhzyVipFragment : Fragment() {

    abstract fun obtainViewModel(): AhzyVipViewModel

    /**
     * Opens the sign-in page; registered with the fragment. Its result is not read: the sign-in
     * page runs the pay action itself once signed in.
     */
    val loginLauncherLazy: Lazy<ActivityResultLauncher<Intent>> =
        lazyOf(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {})

    fun showPayResult(paid: Boolean) {
        Toaster.show(this, if (paid) "支付成功" else "支付未完成")
    }

    companion object {
        /** Alipay renewal that pays the first period at once. */
        fun launchRenewalPay(fragment: AhzyVipFragment) = renew(fragment, "renewal_pay")

        /** Alipay renewal that only signs the agreement; charges come later. */
        fun launchRenewalSign(fragment: AhzyVipFragment) = renew(fragment, "renewal_sign")

        private fun renew(fragment: AhzyVipFragment, kind: String) {
            val good = fragment.obtainViewModel().oSelectGood.value?.goodInfo ?: return
            fragment.showPayResult(PayService.pay(good, PayChannel.ALIPAY, kind))
        }
    }
}
