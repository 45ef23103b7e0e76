/*
 * Passes a new AngleMeasureAction to HomeFragment.launch, which hands it on.
 */
package com.bririvik.aicjy.module.main.home

class AngleMeasureLauncher (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.launch(AngleMeasureAction(homeFragment))
    }
}
