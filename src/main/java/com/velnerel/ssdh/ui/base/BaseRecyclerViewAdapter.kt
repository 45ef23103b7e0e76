/*
 * BaseQuickAdapter base whose holders all wrap a data binding. createBaseViewHolder supplies
 * BaseDataBindingHolder, so both holder factories can cast to it. They then attach the binding to
 * the lifecycle owner found on the RecyclerView's view tree, which lets LiveData in item layouts
 * update rows.
 */
package com.velnerel.ssdh.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRecyclerViewAdapter<T, BD : ViewDataBinding>(
	@LayoutRes layoutResId: Int
) :
	BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
	final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		// The cast holds because createBaseViewHolder below always returns BaseDataBindingHolder.
		val viewHolder = super.onCreateDefViewHolder(parent, viewType) as BaseDataBindingHolder<BD>
		// 绑定 binding 到组件生命周期
		val lifecycleOwner = parent.findViewTreeLifecycleOwner()
		// With no owner on the view tree, the binding gets no lifecycle owner and LiveData in the
		// row is not observed.
		lifecycleOwner?.let {
			viewHolder.dataBinding?.lifecycleOwner = it
		}
		return viewHolder
	}

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		// Builds holders the same way for every view type.
		val viewHolder = super.onCreateDefViewHolder(parent, viewType) as BaseDataBindingHolder<BD>
		// 绑定 binding 到组件生命周期
		val lifecycleOwner = parent.findViewTreeLifecycleOwner()
		lifecycleOwner?.let {
			viewHolder.dataBinding?.lifecycleOwner = it
		}
		return viewHolder
	}

	// The adapter picks its holder class from the type arguments, which name only BaseViewHolder,
	// so the data-binding holder is made here.
	override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<BD>(view)
}
