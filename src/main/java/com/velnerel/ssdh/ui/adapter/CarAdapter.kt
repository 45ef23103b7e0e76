/*
 * Binds Car rows into item_car: BaseRecyclerViewAdapter makes every holder a data-binding holder,
 * and convert sets the row's Car on its ItemCarBinding, so any item that is not a Car fails the
 * cast.
 */
package com.velnerel.ssdh.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnerel.ssdh.R
import com.velnerel.ssdh.database.table.Car
import com.velnerel.ssdh.databinding.ItemCarBinding
import com.velnerel.ssdh.ui.base.BaseRecyclerViewAdapter
import androidx.databinding.ViewDataBinding

class CarAdapter : BaseRecyclerViewAdapter<Any, ViewDataBinding>(R.layout.item_car) {
	override fun convert(holder: BaseViewHolder, item: Any) {
		val binding = (holder as BaseDataBindingHolder<*>).dataBinding
		val car = item as Car
		(binding as ItemCarBinding?)?.item = car
	}


}
