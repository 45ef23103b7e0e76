/*
 * Shows a generic message dialog whose title, content and two button views are filled by binder
 * functions when data is initialised. The title hides itself when it ends up empty. Both buttons
 * dismiss the dialog, and the negative one first calls the optional cancel hook.
 */
package com.velnerel.ssdh.ui.dialog

import android.view.View
import android.widget.TextView
import binder.DefaultContentBinder
import binder.DefaultNegativeBinder
import binder.DefaultPositiveBinder
import binder.DefaultTitleBinder
import com.velnerel.ssdh.R
import com.velnerel.ssdh.databinding.DialogMessageBinding
import com.velnerel.ssdh.ui.base.BaseActivity
import com.velnerel.ssdh.ui.base.BaseDialog

class MessageDialog(activity: BaseActivity<*, *>) :
    BaseDialog<DialogMessageBinding, MessageDialog>(activity) {
    /**
     * The title and content binders can be replaced, or set to null, before initData runs. A null
     * binder leaves that view as the layout defines it.
     */
    var titleBinder: ((textView: TextView) -> Unit)? = DefaultTitleBinder
    var contentBinder: ((textView: TextView) -> Unit)? = DefaultContentBinder
    /**
     * The button binders are read-only, so they always keep their default binders.
     */
    val positiveBinder: ((textView: TextView) -> Unit)? = DefaultPositiveBinder
    val negativeBinder: ((textView: TextView) -> Unit)? = DefaultNegativeBinder
    var onCancel: (() -> Unit)? = null
    /**
     * This is fixed at true, so both click handlers always dismiss the dialog.
     */
    val dismissOnClick = true

    override fun getLayoutId(): Int {
        return R.layout.dialog_message
    }

    override fun initView() {
    }

    override fun initData() {
        titleBinder?.invoke(binding.tvTitle)
        contentBinder?.invoke(binding.tvContent)
        positiveBinder?.invoke(binding.tvPositive)
        negativeBinder?.invoke(binding.tvNegative)
        // Visibility is checked after the binders have run, so a title left with empty text
        // collapses instead of leaving a blank row.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initListener() {
        binding.tvPositive.setOnClickListener {
            if (dismissOnClick) {
                dismiss()
            }
        }
        binding.tvNegative.setOnClickListener {
            onCancel?.invoke()
            if (dismissOnClick) {
                dismiss()
            }
        }
    }
}
