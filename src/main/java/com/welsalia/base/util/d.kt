package com.welsalia.base.util

import android.content.Context
import androidx.fragment.app.Fragment
import java.io.Serializable

/** The short name VipServiceQaBinder calls: an [IntentStarter] with c = putExtra and b = startFragment. */
class d(context: Context) {
    private val starter = IntentStarter(context)

    fun c(key: String, value: Serializable) {
        starter.putExtra(key, value)
    }

    companion object {
        @JvmStatic
        fun b(starter: d, cls: Class<out Fragment>) {
            starter.starter.startFragment(cls)
        }
    }
}
