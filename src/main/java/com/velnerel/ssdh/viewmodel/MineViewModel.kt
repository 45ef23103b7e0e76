package com.velnerel.ssdh.viewmodel

import android.app.Application

/**
 * View model of the mine tab: the version name of the installed package.
 */
class MineViewModel(app: Application) : BaseViewModel(app) {
    val versionName: String? = app.packageManager.getPackageInfo(app.packageName, 0).versionName
}
