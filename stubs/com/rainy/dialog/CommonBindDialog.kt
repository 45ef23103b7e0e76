// Stands in for com.rainy.dialog.CommonBindDialog and bindDialog (not served): a dialog fragment that
// inflates the layout it is given with data binding and applies its configuration to its window.
// The one-letter members are the names the callers use.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<T : ViewDataBinding?> : DialogFragment() {
    private var widthRatio = 0f
    private var heightRatio = 0f
    private var gravity = Gravity.CENTER
    private var marginDp = 0f
    private var binding: ViewDataBinding? = null

    /** Dim amount behind the dialog. */
    var o: Float = 0.6f

    /** Window animation: 1 fades in and out, anything else keeps the window's default. */
    var s: Int = 0

    /** Layout id to inflate. */
    var w: Int = 0

    /** On-bind action: gets the binding (null for a layout without one) and the dialog. */
    var v: ((T, Dialog?) -> Unit)? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** Width as a fraction of the screen width. */
    fun k(ratio: Float) {
        widthRatio = ratio
    }

    /** Height as a fraction of the screen height. */
    fun h(ratio: Float) {
        heightRatio = ratio
    }

    /** Gravity of the dialog window. */
    fun i(gravity: Int) {
        this.gravity = gravity
    }

    /** Side margin in dp; sets the width when no width ratio is given. */
    fun j(margin: Float) {
        marginDp = margin
    }

    /** Shows from a fragment. */
    fun l(fragment: Fragment) {
        show(fragment.childFragmentManager, TAG)
    }

    /** Shows from an activity. */
    fun m(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, w, container, false)
        return binding?.root ?: inflater.inflate(w, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        v?.invoke(binding as T, dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        val width = when {
            widthRatio > 0 -> (metrics.widthPixels * widthRatio).toInt()
            marginDp > 0 -> metrics.widthPixels - 2 * (marginDp * metrics.density).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (heightRatio > 0) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(gravity)
        window.setDimAmount(o)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (s == 1) {
            window.setWindowAnimations(android.R.style.Animation_Toast)
        }
    }

    private companion object {
        const val TAG = "CommonBindDialog"
    }
}

/**
 * Builds a dialog and lets [config] set it up. The dialog type follows the configurer, so a
 * configurer of CommonBindDialog<*> works as well as a typed one.
 */
@Suppress("UNCHECKED_CAST")
fun <D : CommonBindDialog<*>> bindDialog(config: (D) -> Unit): D =
    (CommonBindDialog<ViewDataBinding?>() as D).also(config)
