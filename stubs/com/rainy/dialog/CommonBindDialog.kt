// Stands in for com.rainy.dialog.CommonBindDialog and bindDialog (not served): a dialog fragment that
// inflates the layout it is given with data binding and applies its configuration to its window.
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
    private var binding: ViewDataBinding? = null

    /** Width as a fraction of the screen width. */
    var widthRatio = 0f

    /** Height as a fraction of the screen height. */
    var heightRatio = 0f

    /** Gravity of the dialog window. */
    var gravity = Gravity.CENTER

    /** Side margin in dp; sets the width when no width ratio is given. */
    var horizontalMargin = 0f

    /** Dim amount behind the dialog. */
    var dimAmount: Float = 0.6f

    /** Window animation: 1 fades in and out, anything else keeps the window's default. */
    var animStyle: Int = 0

    /** Layout id to inflate. */
    var layoutId: Int = 0

    /** On-bind action: gets the binding (null for a layout without one) and the dialog. */
    var onBind: ((T, Dialog?) -> Unit)? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** Shows from a fragment. */
    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, TAG)
    }

    /** Shows from an activity. */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root ?: inflater.inflate(layoutId, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBind?.invoke(binding as T, dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        val width = when {
            widthRatio > 0 -> (metrics.widthPixels * widthRatio).toInt()
            horizontalMargin > 0 -> metrics.widthPixels - 2 * (horizontalMargin * metrics.density).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (heightRatio > 0) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (animStyle == 1) {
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
