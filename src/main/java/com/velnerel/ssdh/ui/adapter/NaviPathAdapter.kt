/*
 * Shows NaviPath route cards and tracks the selected one through a MutableLiveData the caller
 * owns. Each bind gives the card its item, its list index and the read-only selection; a tap
 * writes that index into the selection, then calls onRouteClick.
 */
package com.velnerel.ssdh.ui.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.ssdh.R
import com.velnerel.ssdh.data.entity.NaviPath
import com.velnerel.ssdh.databinding.ItemNaviPathBinding
import com.velnerel.ssdh.ui.base.BaseRecyclerViewAdapter
import androidx.databinding.ViewDataBinding

class NaviPathAdapter(selectIndex: MutableLiveData<Int>) :
	BaseRecyclerViewAdapter<Any, ViewDataBinding>(R.layout.item_navi_path) {

	/**
	 * Read-only to callers; only this adapter writes, through selection.
	 */
	val selectIndex: LiveData<Int> = selectIndex
	private val selection = selectIndex

	/** Route card taps, with the card's position. */
	var onRouteClick: (Int) -> Unit = {}

	override fun convert(holder: BaseViewHolder, item: Any) {
		val binding = (holder as BaseDataBindingHolder<*>).dataBinding
		val path = item as NaviPath
		(binding as ItemNaviPathBinding?)?.apply {
			this.item = path
			// indexOf compares with equals, so equal paths share the first match's index.
			position = if (path != null && !data.isNullOrEmpty()) {
				data.indexOf(path)
			} else {
				-1
			}
			selectIndex = this@NaviPathAdapter.selectIndex
			// A tap marks the card as the selection, then hands its position on.
			root.setOnClickListener {
				// position is the binding's property, read at tap time, so a recycled view reports
				// its latest bound index.
				selection.value = position
				onRouteClick(position)
			}
		}
	}
}
