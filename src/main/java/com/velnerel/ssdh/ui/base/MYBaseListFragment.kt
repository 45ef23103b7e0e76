/*
 * Base list fragment that hands its host activity to ActivityUtils.setup once the activity has
 * been created, after the parent class's own handling.
 */
package com.velnerel.ssdh.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import util.ActivityUtils

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>(){
	final override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		ActivityUtils.setup(this.activity)
	}
}
