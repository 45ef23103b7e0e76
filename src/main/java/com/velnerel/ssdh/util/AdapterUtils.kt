package com.velnerel.ssdh.util

import com.chad.library.adapter.base.BaseQuickAdapter

object AdapterUtils {
    /** Shows the list in the adapter; null shows none. */
    fun <T> setData(adapter: BaseQuickAdapter<T, *>, list: List<T>?) {
        adapter.setList(list)
    }
}
