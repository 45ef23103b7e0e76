/*
 * Sets up the tips dialog with the angle guide layout and a horizontal margin of 16.
 */
package com.bririvik.aicjy.module.measure.angle

import com.bririvik.aicjy.R
import com.rainy.dialog.CommonBindDialog

object AngleTipsDialogConfigurer : (CommonBindDialog<*>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<*>) {
        dialog.apply {
            layoutId = R.layout.dialog_angle_measure_tips
            horizontalMargin = 16f
        }
    }
}
