package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velnerel.ssdh.R
import com.welsalia.base.arch.BaseViewModel

/**
 * Main screen: binds the app's activity_main (tab host), makes the page's view model, then hands
 * over to [onActivityCreated].
 */
abstract class AhzyMainActivity : AppCompatActivity() {
    lateinit var mViewBinding: ViewDataBinding

    abstract fun getMViewModel(): BaseViewModel

    open fun onActivityCreated(bundle: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mViewBinding.lifecycleOwner = this
        getMViewModel()
        onActivityCreated(savedInstanceState)
    }
}
