/*
 * Passes a new DecibelMeasureAction to HomeFragment.launch, which hands it on.
 */
package com.bririvik.aicjy.module.main.home

class DecibelMeasureLauncher (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.launch(DecibelMeasureAction(homeFragment))
    }
}
