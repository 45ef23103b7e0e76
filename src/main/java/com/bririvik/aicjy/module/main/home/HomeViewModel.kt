package com.bririvik.aicjy.module.main.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bririvik.aicjy.module.base.MYBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    /** Runs block on the main thread in this view model's scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
