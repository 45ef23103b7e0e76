/*
 * Opens the ruler screen: IntentStarter, built on the home fragment's activity, starts
 * RulerMeasureFragment.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.ruler.RulerMeasureFragment

class RulerMeasureAction (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentStarter(homeFragment.requireActivity()).startFragment(RulerMeasureFragment::class.java)
    }
}
