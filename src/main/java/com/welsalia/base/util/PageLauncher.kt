package com.welsalia.base.util

import androidx.fragment.app.Fragment

/** Opens a fragment page from [fragment]; hands on to [IntentStarter]. */
class PageLauncher(private val fragment: Fragment) {

    companion object {
        @JvmStatic
        fun launch(launcher: PageLauncher, cls: Class<out Fragment>) {
            IntentStarter(launcher.fragment.requireContext()).startFragment(cls)
        }
    }
}
