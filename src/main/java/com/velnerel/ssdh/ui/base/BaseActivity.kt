/*
 * Base activity that runs a fixed setup order once the parent class calls initialize. That order
 * is the binding's lifecycle owner, then initArgs, initData, initView, initListener,
 * viewModel.start and observeData. Its status bar is white by default, with light mode. An
 * ActivityCountDown coroutine runs only while the activity is resumed: it starts in onResume and
 * is cancelled in onPause and onDestroy.
 */
package com.velnerel.ssdh.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.velnerel.ssdh.R
import com.velnerel.ssdh.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> :
	BaseVMActivity<VB, VM>() {
	/**
	 * Replaced on every resume, so only the latest countdown is ever held.
	 */
	var job: Job? = null
	val viewModel: VM by lazy {
		createViewModel() as VM
	}
	val binding: VB by lazy {
		createViewBinding() as VB
	}

	//初始化数据
	open fun initArgs() {}

	//view初始化
	abstract fun initView()

	//data  初始化
	abstract fun initData()

	//初始化listener
	abstract fun initListener()

	//observe
	abstract fun observeData()


	final override fun initialize(savedInstanceState: Bundle?) {
		// Set first, so LiveData read by layout expressions refreshes once observed.
		binding.lifecycleOwner = this
		initArgs()
		// Data setup runs before views here, the reverse of BaseFragment.
		initData()
		init()
	}

	fun init() {
		initView()
		initListener()
		viewModel.start()
		observeData()
	}

	open fun clickBack(view: View) {
		onBackPressed()
	}

	final override fun onPause() {
		super.onPause()
		job?.cancel()
	}

	final override fun onResume() {
		super.onResume()
		job = launch { ActivityCountDown(this@BaseActivity).run() }
	}

	override fun onDestroy() {
		super.onDestroy()
		job?.cancel()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		StatusBarUtils.setStatusBarColor(this, getStatusBarColor())
		StatusBarUtils.setLightMode(
			this,
			true
		)
	}

	open fun getStatusBarColor(): Int {
		return this.getColor(R.color.white)
	}

	final override fun shouldUseDefault(): Boolean {
		return false
	}
}
