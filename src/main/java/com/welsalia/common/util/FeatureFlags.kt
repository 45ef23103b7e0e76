package com.welsalia.common.util

/**
 * Feature switches, off unless the system property "feature.<key>" is "true"
 * (e.g. -Dfeature.home_native_ad=true, or System.setProperty in a test).
 */
object FeatureFlags {
    fun isEnabled(key: String): Boolean = System.getProperty("feature.$key") == "true"
}
