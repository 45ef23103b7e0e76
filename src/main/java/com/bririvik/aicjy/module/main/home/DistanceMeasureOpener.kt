/*
 * Opens the distance measuring screen through DistanceMeasureFragment's navigator, with no
 * tutorial check.
 */
package com.bririvik.aicjy.module.main.home

import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment

class DistanceMeasureOpener (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        DistanceMeasureFragment.DistanceMeasureNavigator.navigate(homeFragment.requireActivity())
    }
}
