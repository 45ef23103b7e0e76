package com.velnerel.ssdh.viewmodel

import android.app.Application
import android.content.Context

/** Base of the app's view models: the page calls [start] once its views are set up. */
open class BaseViewModel(app: Application) : com.welsalia.base.arch.BaseViewModel(app) {
    val mContext: Context = app

    /** Loads the model's data. */
    fun start() {
        initData()
    }

    open fun initData() {}

    /** Frees what the model holds; runs when the model is cleared. */
    open fun release() {}

    override fun onCleared() {
        super.onCleared()
        release()
    }
}
