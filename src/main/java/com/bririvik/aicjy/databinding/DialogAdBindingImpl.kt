/*
 * Binds dialog_ad without any data. mapBindings collects the root and three views found by id into
 * os, and the constructor hands os[1] to os[3] to DialogAdBinding's fields. The dirty flag only
 * records whether the single pending pass has run, and executeBindings has no views to update, so
 * it just clears the flag.
 */
package com.bririvik.aicjy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bririvik.aicjy.R

// No variables: the dialog's action reaches the views through the id fields.
class DialogAdBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : DialogAdBinding(component, view, 0, os[1] as FrameLayout, os[2] as TextView, os[3] as TextView) {
    /**
     * Holds -1 until init's invalidateAll sets the single full-rebind bit, 0x1.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout = os[0] as LinearLayout

    /**
     * Maps four views: index 0 is the root, and 1 to 3 come from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
    )

    init {
        // Clears the layout tag on the root; setRootTag then stores this binding on the root, so
        // the view can later be resolved to this binding.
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

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.adView, 1)
            sViewsWithIds.put(R.id.noAction, 2)
            sViewsWithIds.put(R.id.noAction2, 3)
        }
    }
}
