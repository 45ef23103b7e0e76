package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.pay.PayService

/**
 * Runs after sign-in: orders goodInfo through the selected pay channel and tells the result.
 * extra is the caller's order extra (none is passed).
 */
class LoginPayAction(
    private val goodInfo: GoodInfo,
    private val page: AhzyVipFragment,
    private val extra: Any?
) : () -> Unit {
    override fun invoke() {
        page.showPayResult(PayService.pay(goodInfo, page.obtainViewModel().oPayChannel.value, "pay"))
    }
}
