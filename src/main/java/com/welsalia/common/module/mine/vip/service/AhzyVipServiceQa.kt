package com.welsalia.common.module.mine.vip.service

import java.io.Serializable

/** One question of the VIP service Q&A with its answer. */
data class AhzyVipServiceQa(val question: String, val answer: String) : Serializable
