/*
 * Adapts a plain Kotlin function into a LiveData observer of untyped values.
 */
package com.velnerel.ssdh.ui.compass

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
