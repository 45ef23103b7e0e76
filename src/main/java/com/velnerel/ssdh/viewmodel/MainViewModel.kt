package com.velnerel.ssdh.viewmodel

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** View model of MainActivity (the tab shell keeps no state of its own). */
class MainViewModel(app: Application) : BaseViewModel(app)
