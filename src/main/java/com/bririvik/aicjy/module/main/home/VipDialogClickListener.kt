/*
 * On click, opens the VIP screen from the bind dialog's activity, then dismisses and cancels the
 * given Dialog when it isn't null.
 */
package com.bririvik.aicjy.module.main.home

import android.app.Dialog
import android.view.View
import com.bririvik.aicjy.module.vip.VipFragment
import com.rainy.dialog.CommonBindDialog

class VipDialogClickListener(private val bindDialog: CommonBindDialog<*>, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        VipFragment.VipNavigator.navigate(bindDialog.requireActivity())
        dialog?.dismiss()
        dialog?.cancel()
    }
}
