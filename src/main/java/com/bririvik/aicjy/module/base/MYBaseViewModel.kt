package com.bririvik.aicjy.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base view model of the measure-tools module.
 */
open class MYBaseViewModel(app: Application) : AndroidViewModel(app)
