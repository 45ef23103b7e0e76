/*
 * Passes DistanceMeasureOpener to HomeFragment.launch, bypassing the first-use tutorial check.
 */
package com.bririvik.aicjy.module.main.home

class DistanceMeasureLauncher (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.launch(DistanceMeasureOpener(homeFragment))
    }
}
