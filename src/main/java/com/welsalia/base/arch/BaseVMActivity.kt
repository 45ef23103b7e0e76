package com.welsalia.base.arch

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base page: shows the binding of its VB type argument and is a coroutine scope on the main thread,
 * cancelled when the page is destroyed.
 */
abstract class BaseVMActivity<VB : ViewDataBinding, VM> : AppCompatActivity(), CoroutineScope by MainScope() {

    /** The page's binding, inflated from the VB type argument on first use. */
    @Suppress("UNCHECKED_CAST")
    val viewBinding: VB by lazy {
        inflateBinding(typeArgument(this, ViewDataBinding::class.java)!!, layoutInflater, null) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldUseDefault()) {
            window.statusBarColor = Color.WHITE
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        }
        setContentView(createViewBinding().root)
        initialize(savedInstanceState)
    }

    /** Runs once the content is set: the page starts its work here. */
    open fun initialize(savedInstanceState: Bundle?) {}

    /** The binding the page shows: [viewBinding]. */
    open fun createViewBinding(): ViewDataBinding = viewBinding

    /** Hands on to [provideViewModel]. */
    open fun createViewModel(): BaseViewModel = provideViewModel()!!

    /** The page's view model: the VM type argument's instance in this page's ViewModelStore. */
    open fun provideViewModel(): BaseViewModel? =
        ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)!!]

    /** Whether the base gives the window its default look (white status bar, dark icons). */
    open fun shouldUseDefault(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
