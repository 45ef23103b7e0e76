/*
 * Configures the ad dialog as a centred window with width ratio 0.8, height ratio 0.32, dim 0.54
 * and the dialog_ad layout.
 */
package com.bririvik.aicjy.module.main.home

import android.view.Gravity
import com.bririvik.aicjy.R
import com.bririvik.aicjy.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class RewardAdDialogConfigurer(private val fragment: HomeFragment, private val doSomething: () -> Unit) :
    (CommonBindDialog<DialogAdBinding?>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogAdBinding?>) {
        dialog.apply {
            widthRatio = 0.8f
            dimAmount = 0.54f
            animStyle = 1
            gravity = Gravity.CENTER
            layoutId = R.layout.dialog_ad
            heightRatio = 0.32f
            // Hands this same dialog and doSomething to the binder, which wires the ad view and
            // both buttons.
            onBind = HomeAdDialogAction(fragment, dialog, doSomething)
        }
    }
}
