/*
 * Chooses where a height measurement starts. On first use, judged by a stored Boolean preference,
 * it clears that flag and opens the height tutorial; otherwise it goes straight to
 * HeightMeasureFragment.
 */
package com.bririvik.aicjy.module.main.home

import com.welsalia.base.util.IntentStarter
import com.bririvik.aicjy.module.measure.height.HeightMeasureFragment
import com.bririvik.aicjy.module.measure.height.tutorial.HeightTutorialFragment
import preference.PreferenceUtils

class HeightMeasureEntry (private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val context = homeFragment.context
        // Its own first_height_measure key, so the distance tutorial does not use up this one.
        if (context != null && PreferenceUtils.getBoolean(context, "first_height_measure", true)) {
            // 磁盘中为 true → 改成 false 写回，并打开教程
            PreferenceUtils.putBoolean(homeFragment, "first_height_measure", false)
            val starter = IntentStarter(homeFragment.requireActivity())
            starter.putExtra("from_measure", false)
            starter.startFragment(HeightTutorialFragment::class.java)
        }else{
            // Reached when the flag is already false or the fragment has no context.
            HeightMeasureFragment.HeightMeasureNavigator.navigate(homeFragment.requireActivity())
        }
    }
}
