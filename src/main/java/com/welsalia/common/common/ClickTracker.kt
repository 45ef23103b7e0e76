package com.welsalia.common.common

import android.view.View
import common.log.AppLogger

/**
 * Click tracking: logs the clicked view with the page title.
 */
object ClickTracker {
    fun track(view: View, title: String) {
        AppLogger.log("click view=${view.id} title=$title")
    }
}
