package com.velnerel.ssdh.databinding

import android.view.View
import android.view.ViewGroup

/**
 * Puts [view] below the status bar: its top margin becomes the status bar height plus [dp].
 */
fun marginStatusBar(view: View, dp: Int) {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val statusBar = if (id > 0) res.getDimensionPixelSize(id) else 0
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = statusBar + (dp * res.displayMetrics.density).toInt()
    view.layoutParams = params
}
