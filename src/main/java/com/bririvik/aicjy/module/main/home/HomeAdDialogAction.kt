package com.bririvik.aicjy.module.main.home

import android.app.Dialog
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
    override fun invoke(binding: DialogAdBinding?, dialog: Dialog?) {
        fragment.nativeAdHelperLazy.value.show(
            binding!!.adView,
            IgnoreBooleanResult.instance
        )
        binding.noAction.setOnClickListener(
            VipDialogClickListener(
                bindDialog,
                dialog
            )
        )
        binding.noAction2.setOnClickListener {
            dialog?.dismiss()
            doSomething()
        }
    }

}
