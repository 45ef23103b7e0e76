/*
 * Opens the decibel measuring screen: IntentStarter, built on the home fragment's activity, starts
 * DecibelMeasureFragment.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.decibel.DecibelMeasureFragment

class DecibelMeasureAction (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentStarter(homeFragment.requireActivity()).startFragment(DecibelMeasureFragment::class.java)
    }
}
