package com.welsalia.common.data.bean

import java.io.Serializable

/**
 * One VIP good as the pay service offers it. Prices are in yuan.
 */
data class GoodInfo(
    val name: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val bottomCopy: String? = null,
    // An Alipay renewal good is signed as a subscription instead of paid once; renewalScene "0" pays at once.
    val isAlipayRenewal: Boolean = false,
    val renewalScene: String? = null
) : Serializable
