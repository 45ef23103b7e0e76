/*
 * Chooses where a distance measurement starts. On first use, judged by a stored Boolean
 * preference, it clears that flag and opens the distance tutorial; after that it goes straight to
 * the measuring screen.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.distance.DistanceMeasureFragment
import com.bririvik.aicjy.module.measure.distance.tutorial.DistanceTutorialFragment
import preference.PreferenceUtils

class DistanceMeasureEntry (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val context = homeFragment.context
        // The default of true makes a missing key count as first use.
        if (context != null && PreferenceUtils.getBoolean(context, "first_distance_measure", true)) {
            // 磁盘中为 true → 改成 false 写回，并打开教程
            PreferenceUtils.putBoolean(homeFragment, "first_distance_measure", false)
            val starter = IntentStarter(homeFragment.requireActivity())
            starter.putExtra("from_measure", false)
            starter.startFragment(DistanceTutorialFragment::class.java)
        }else{
            DistanceMeasureFragment.DistanceMeasureNavigator.navigate(homeFragment.requireActivity())
        }
    }
}
