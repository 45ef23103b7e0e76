// Stand-in for the maker's pay service (the goods its server lists and the Alipay / WeChat Pay SDKs
// behind it): goods and channels come from the settings vip_goods and vip_pay_channels, each order
// is recorded, and no money moves, so every order answers unpaid.
package com.welsalia.common.pay

import android.content.Context
import com.bririvik.aicjy.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel

object PayService {

    /** Orders asked for, oldest first: good name, channel and kind ("pay", "renewal_pay", "renewal_sign"). */
    val orders = mutableListOf<Triple<String?, PayChannel?, String>>()

    /** Goods from the setting, each "name|price|originalPrice|bottomCopy|alipayRenewal|renewalScene". */
    fun goods(context: Context): List<GoodInfo> =
        context.resources.getStringArray(R.array.vip_goods).map { line ->
            val f = line.split("|")
            GoodInfo(f[0], f[1].toDouble(), f[2].toDouble(), f[3], f[4].toBoolean(), f[5].ifEmpty { null })
        }

    /** Pay channels whose SDK the setting names as installed. */
    fun channels(context: Context): List<PayChannel> =
        context.resources.getStringArray(R.array.vip_pay_channels).map { PayChannel.valueOf(it) }

    /** Places the order; true only when paid, which never happens here. */
    fun pay(good: GoodInfo, channel: PayChannel?, kind: String): Boolean {
        orders += Triple(good.name, channel, kind)
        return false
    }
}
