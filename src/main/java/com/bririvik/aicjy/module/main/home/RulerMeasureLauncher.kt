/*
 * Passes a new RulerMeasureAction to HomeFragment.launch, which hands it on.
 */
package com.bririvik.aicjy.module.main.home

class RulerMeasureLauncher (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.launch(RulerMeasureAction(homeFragment))
    }
}
