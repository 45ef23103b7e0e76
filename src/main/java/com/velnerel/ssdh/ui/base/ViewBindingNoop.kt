/*
 * A ViewDataBinding callback that ignores its argument; the companion keeps one shared instance
 * for reuse.
 */
package com.velnerel.ssdh.ui.base

import androidx.databinding.ViewDataBinding

/** 空实现  */
class ViewBindingNoop : (ViewDataBinding) -> Unit {
    override fun invoke(binding: ViewDataBinding) {}

    companion object {
        val instance = ViewBindingNoop()
    }
}
