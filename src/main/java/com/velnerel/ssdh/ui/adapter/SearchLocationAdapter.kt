/*
 * Lists Location rows in item_search_location, each with a swipeable container. Taps on the row go
 * to the constructor callback. When swipeEnabled is set, swipe is switched on and the delete
 * callback is handed to the binding, which owns the delete action.
 */
package com.velnerel.ssdh.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.ssdh.R
import com.velnerel.ssdh.database.table.Location
import com.velnerel.ssdh.databinding.ItemSearchLocationBinding
import com.velnerel.ssdh.ui.base.BaseRecyclerViewAdapter
import androidx.databinding.ViewDataBinding

class SearchLocationAdapter(val onItemClickListener: (Location) -> Unit) :
	BaseRecyclerViewAdapter<Any, ViewDataBinding>(R.layout.item_search_location) {

	/**
	 * Read only inside convert, so changing it affects only rows bound afterwards.
	 */
	var swipeEnabled = false
	var onItemDelClickListener: (Location) -> Unit = {}


	override fun convert(holder: BaseViewHolder, item: Any) {
		val binding = (holder as BaseDataBindingHolder<*>).dataBinding
		val location = item as Location
		(binding as ItemSearchLocationBinding?)?.apply {
			this.item = location
			if (swipeEnabled) {
				smlItem.setSwipeEnable(true)
				// With swipe off, the binding keeps whatever delete callback it was given before.
				onItemDelClickListener = this@SearchLocationAdapter.onItemDelClickListener
			} else {
				smlItem.setSwipeEnable(false)
			}
			// Set again on every bind, because recycled holders must report their current
			// Location.
			llItem.setOnClickListener {
				onItemClickListener(location)
			}
		}
	}

}
