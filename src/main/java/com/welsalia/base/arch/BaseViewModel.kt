package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of every page's view model; the type the pages' view-model hooks return. */
open class BaseViewModel(app: Application) : AndroidViewModel(app)
