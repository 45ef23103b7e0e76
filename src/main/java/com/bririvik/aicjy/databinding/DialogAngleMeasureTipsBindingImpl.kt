/*
 * Binds dialog_angle_measure_tips, which has no variables and no views by id. mapBindings, with a
 * count of 1 and no tables, returns only the root, so os holds one LinearLayout. invalidateAll
 * sets the dirty bit 0x1 and executeBindings clears it with nothing else to do, so
 * hasPendingBindings is true only between those two calls.
 */
package com.bririvik.aicjy.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

// Static text only: nothing to bind.
class DialogAngleMeasureTipsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DialogAngleMeasureTipsBinding(component, view, 0) {
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout = os[0] as LinearLayout

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 1, null, null)
    )

    init {
        // Drops the root's layout tag before setRootTag claims the root for this binding.
        mboundView0.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }
}
