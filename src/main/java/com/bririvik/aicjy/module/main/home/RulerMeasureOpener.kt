/*
 * Starts RulerMeasureFragment through IntentStarter on the home fragment's activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment

class RulerMeasureOpener (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentStarter(homeFragment.requireActivity()).startFragment(RulerMeasureFragment::class.java)
    }
}
