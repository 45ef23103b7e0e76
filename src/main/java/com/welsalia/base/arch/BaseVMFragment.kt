package com.welsalia.base.arch

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base fragment page: shows the binding of its VB type argument and is a coroutine scope on the
 * main thread, cancelled when the fragment is destroyed.
 */
abstract class BaseVMFragment<VB : ViewDataBinding, VM> : Fragment(), CoroutineScope by MainScope() {

    /** The page's binding, set in [createView]. */
    lateinit var viewBinding: VB
    private lateinit var pageViewModel: BaseViewModel
    private var loadingView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container)

    /**
     * Inflates the binding of the VB type argument and gets the view model. The default view puts
     * the content in a frame with a loading indicator that [handlePageState] shows.
     */
    @Suppress("UNCHECKED_CAST")
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        viewBinding = inflateBinding(typeArgument(this, ViewDataBinding::class.java)!!, inflater, container) as VB
        pageViewModel = createViewModel()
        if (!shouldUseDefaultView()) return viewBinding.root
        val frame = FrameLayout(inflater.context)
        frame.addView(viewBinding.root)
        val progress = ProgressBar(inflater.context)
        progress.visibility = View.GONE
        frame.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingView = progress
        return frame
    }

    fun obtainViewModel(): BaseViewModel = pageViewModel

    fun obtainBinding(): ViewDataBinding = viewBinding

    /** Hands on to [provideViewModel]. */
    open fun createViewModel(): BaseViewModel = provideViewModel()!!

    /** The page's view model: the VM type argument's instance in this fragment's ViewModelStore. */
    open fun provideViewModel(): BaseViewModel? =
        ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)!!]

    /** Whether [createView] wraps the content in the default frame with a loading indicator. */
    open fun shouldUseDefaultView(): Boolean = true

    /** While LOADING the content is hidden and the default view's indicator shows. */
    fun handlePageState(state: PageState) {
        val loading = state == PageState.LOADING
        viewBinding.root.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated2(view, savedInstanceState)
        initEvent()
    }

    /** Runs first when the view is created. */
    open fun onViewCreated2(view: View, savedInstanceState: Bundle?) {}

    /** Wires the page's events, after [onViewCreated2]. */
    open fun initEvent() {}

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
