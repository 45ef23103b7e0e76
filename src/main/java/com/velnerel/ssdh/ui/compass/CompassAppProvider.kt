/*
 * Supplies the shared AppViewModel by fetching it from the application singleton on each call.
 */
package com.velnerel.ssdh.ui.compass

import com.velnerel.ssdh.app.MyApplication
import com.velnerel.ssdh.viewmodel.AppViewModel

object CompassAppProvider : () -> AppViewModel {
    override fun invoke(): AppViewModel = MyApplication.getInstance().getAppViewModel()
}
