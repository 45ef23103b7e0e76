// Stands in for com.rainy.dialog.CommonDialog (not served): a plain message dialog fragment that a
// configurer sets up when it is built.
package com.rainy.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class CommonDialog : DialogFragment() {
    var title: CharSequence? = null
    var message: CharSequence? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).create()

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "CommonDialog")
    }

    companion object {
        fun build(init: (CommonDialog) -> Unit): CommonDialog = CommonDialog().also(init)
    }
}
