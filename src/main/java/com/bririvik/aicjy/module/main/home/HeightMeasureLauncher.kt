/*
 * Passes HeightMeasureOpener to HomeFragment.launch, bypassing the first-use tutorial check.
 */
package com.bririvik.aicjy.module.main.home

class HeightMeasureLauncher (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.launch(HeightMeasureOpener(homeFragment))
    }
}
