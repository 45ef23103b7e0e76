package com.bririvik.aicjy.module.main.home

import android.view.Gravity
import com.bririvik.aicjy.R
import com.bririvik.aicjy.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class RewardAdDialogConfigurer(private val fragment: HomeFragment, private val doSomething: () -> Unit) :
    (CommonBindDialog<DialogAdBinding?>) -> Unit {
    override fun invoke(p1: CommonBindDialog<DialogAdBinding?>) {
        p1.apply {
            k(0.8f)
            o = 0.54f
            s = 1
            i(Gravity.CENTER)
            w = R.layout.dialog_ad
            h(0.32f)
            // The action gets the same dialog instance it is configuring, so its click listener
            // can refer back to this dialog.
            v = HomeAdDialogAction(fragment, p1, doSomething)
        }
    }
}
