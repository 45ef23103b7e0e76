package com.velnerel.ssdh.util

/** The user's location as the location client reported it; a failed fix carries no place. */
class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val district: String,
    val addrStr: String,
    private val succeed: Boolean
) {
    fun isSucceed(): Boolean = succeed
}
