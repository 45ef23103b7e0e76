/*
 * Builds a fragment's view from its binding type. The binding class is read from the subclass's
 * type arguments and inflated, then either returned as it is or stacked under a top bar with a
 * back button in a vertical LinearLayout. mViewBinding and topBar are set only inside
 * onCreateView, so neither can be used before it runs, and topBar stays null when isNeedToolbar()
 * is false.
 */
package com.bririvik.aicjy.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.arch.inflateBinding
import com.welsalia.base.arch.typeArgument

/**
 * Base page of the measure-tools module: inflates VB through its static inflate and, unless
 * isNeedToolbar() is false, puts a top bar with a back button above it.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    lateinit var mViewBinding: VB

    var topBar: QMUITopBar? = null

    abstract val viewModel: VM

    open fun isNeedToolbar(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if no ViewDataBinding type argument can be found on the subclass.
        mViewBinding = inflateBinding(typeArgument(this, ViewDataBinding::class.java)!!, inflater, container) as VB
        if (!isNeedToolbar()) return mViewBinding.root
        val bar = QMUITopBar(requireContext())
        // Back finishes the whole host activity rather than popping this fragment.
        bar.addLeftBackImageButton().setOnClickListener { requireActivity().finish() }
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The bar is fixed at 56 dp, converted to pixels for this screen, and the binding root
            // fills the space below it.
            addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(context, 56))
            addView(mViewBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
