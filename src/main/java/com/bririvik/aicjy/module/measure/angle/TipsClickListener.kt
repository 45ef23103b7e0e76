/*
 * Opens the angle guide dialog on each click, shown from the given fragment.
 */
package com.bririvik.aicjy.module.measure.angle

import android.view.View
import com.rainy.dialog.bindDialog

class TipsClickListener(private val fragment: AngleMeasureFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        bindDialog(AngleTipsDialogConfigurer).show(fragment)
    }
}
