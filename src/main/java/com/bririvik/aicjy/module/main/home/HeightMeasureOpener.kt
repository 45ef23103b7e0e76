/*
 * Opens the height measuring screen through HeightMeasureFragment's navigator, with no tutorial
 * check.
 */
package com.bririvik.aicjy.module.main.home

import com.bririvik.aicjy.module.measure.height.HeightMeasureFragment

class HeightMeasureOpener (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        HeightMeasureFragment.HeightMeasureNavigator.navigate(homeFragment.requireActivity())
    }
}
