package com.welsalia.common

import common.log.AppLogger

/**
 * Entry points of the common library.
 */
object AhzyLib {
    /**
     * Called right before the app asks for runtime permissions.
     */
    fun beforePermissionRequest() {
        AppLogger.log("beforePermissionRequest")
    }
}
