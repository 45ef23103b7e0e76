/*
 * Opens the angle measuring screen: IntentStarter, built on the home fragment's activity, starts
 * AngleMeasureFragment.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment

class AngleMeasureAction (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentStarter(homeFragment.requireActivity()).startFragment(AngleMeasureFragment::class.java)
    }
}
