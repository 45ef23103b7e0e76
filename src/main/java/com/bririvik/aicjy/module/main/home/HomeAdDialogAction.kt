package com.bririvik.aicjy.module.main.home

import android.app.Dialog
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.bririvik.aicjy.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class HomeAdDialogAction(
    private val fragment: HomeFragment,
    private val bindDialog: CommonBindDialog<DialogAdBinding?>,
    private val doSomething: () -> Unit
) : (DialogAdBinding?, Dialog?) -> Unit {
    /**
     * A null binding throws NullPointerException here. The second button closes the dialog and
     * goes on with doSomething, the action the dialog was shown for.
     */
    override fun invoke(p1: DialogAdBinding?, p2: Dialog?) {
        AhzyNativeAdHelper.b(
            fragment.nativeAdHelperLazy.value,
            p1!!.adView,
            IgnoreBooleanResult.instance,
            6
        )
        p1.noAction.setOnClickListener(
            VipDialogClickListener(
                bindDialog,
                p2
            )
        )
        p1.noAction2.setOnClickListener {
            p2?.dismiss()
            doSomething()
        }
    }

}
