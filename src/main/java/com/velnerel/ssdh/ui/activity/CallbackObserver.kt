/*
 * Forwards each observed value to its payload: types 0 and 1 call it as a function, and any other
 * type casts the value to PageState for BaseVMFragment.handlePageState.
 */
package com.velnerel.ssdh.ui.activity

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.PageState

class CallbackObserver(private val payload: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> (payload as (Any?) -> Unit)(t)
            1 -> (payload as (Any?) -> Unit)(t)
            else -> (payload as BaseVMFragment<*, *>).handlePageState(t as PageState)
        }
    }
}
