/*
 * Starts DecibelMeasureFragment through IntentStarter on the home fragment's activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.decibel.DecibelMeasureFragment

class DecibelMeasureOpener (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        IntentStarter(homeFragment.requireActivity()).startFragment(DecibelMeasureFragment::class.java)
    }
}
