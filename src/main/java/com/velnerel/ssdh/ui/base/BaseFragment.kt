/*
 * Base fragment whose view model and binding come from the parent class during createView. In
 * onViewCreated it sets the lifecycle owner, then calls initArgs, initView, initData,
 * initListener, viewModel.start and observeData in that order. A FragmentCountDown coroutine runs
 * from onResume until onPause or onDestroy cancels it.
 */
package com.velnerel.ssdh.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.velnerel.ssdh.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> :
	BaseVMFragment<VB, VM>() {
	internal lateinit var viewModel: VM
	internal lateinit var binding: VB
	var job: Job? = null

	final override fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
		val view = super.createView(inflater, container)
		// Filled only after super.createView; reading viewModel or binding earlier throws
		// UninitializedPropertyAccessException.
		viewModel = obtainViewModel() as VM
		binding = obtainBinding() as VB
		return view
	}


	fun getBinding(): VB {
		return binding
	}

	abstract fun initView()

	abstract fun initListener()

	abstract fun initData()

	abstract fun observeData()

	open fun initArgs() {}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		getBinding().setLifecycleOwner(this)
		initArgs()
		// Views are set up before data here, unlike BaseActivity.
		initView()
		initData()
		initListener()
		viewModel.start()
		observeData()
	}


	override fun shouldUseDefaultView(): Boolean {
		return false
	}

	override fun onPause() {
		super.onPause()
		job?.cancel()
	}

	override fun onResume() {
		super.onResume()
		// A new job each resume; the previous one was cancelled in onPause.
		job = launch { FragmentCountDown(this@BaseFragment).run() }
	}


	override fun onDestroy() {
		super.onDestroy()
		job?.cancel()
	}


}
