package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.pay.PayService

/**
 * The VIP page's state: the goods on offer with the selected one, and the enabled pay channels
 * with the selected one (the first of each to begin with).
 */
open class AhzyVipViewModel(app: Application) : AndroidViewModel(app) {

    val goodList: List<GoodInfoWrap> = PayService.goods(app).map { GoodInfoWrap(it) }

    val oSelectGood = MutableLiveData<GoodInfoWrap>()

    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply { addAll(PayService.channels(app)) }

    val oPayChannel = MutableLiveData<PayChannel>()

    init {
        goodList.firstOrNull()?.let { selectGood(it) }
        oPayChannel.value = oPayChannelEnableList.firstOrNull()
    }

    fun selectGood(good: GoodInfoWrap) {
        oSelectGood.value?.select?.set(false)
        good.select.set(true)
        oSelectGood.value = good
    }

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }
}
