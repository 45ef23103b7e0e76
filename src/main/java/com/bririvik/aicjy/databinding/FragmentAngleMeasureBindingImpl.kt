/*
 * Keeps a text view in step with the view model's angleText LiveData. setViewModel marks bit 0x4
 * and requests a rebind. executeBindings then registers angleText as observed local field 0 and
 * writes its current value. Each later LiveData change comes back through onFieldChange as bit 0x1
 * and runs the same pass.
 */
package com.bririvik.aicjy.databinding

import com.bririvik.aicjy.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment
import com.bririvik.aicjy.module.measure.angle.AngleMeasurePointer
import com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel

/**
 * The os indices come from sViewsWithIds: 2 is the preview and 3 is the pointer. The field count
 * of 1 is the single LiveData slot used by updateLiveDataRegistration(0, ...).
 */
class FragmentAngleMeasureBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentAngleMeasureBinding(component, view, 1, os[3] as AngleMeasurePointer, os[2] as PreviewView) {
    // 0x1 viewModel.angleText, 0x2 page, 0x4 viewModel, 0x8 full rebind.
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    private val mboundView1: TextView = os[1] as TextView

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as AngleMeasureFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AngleMeasureViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: AngleMeasureFragment?) {
        // Only stores the page, with no dirty bit and no rebind, since executeBindings does not
        // read it.
        this.mPage = page
    }

    override fun setViewModel(viewModel: AngleMeasureViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A LiveData change reports the slot's local id with BR._all as the field id, so this
        // matches any angleText update.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // 0xd is the bits 0x1, 0x4 and 0x8, leaving out the page bit 0x2. For example, after
        // setViewModel the flags are 0x4, and 0x4 and 0xd is nonzero, so the text is rebound.
        if (dirtyFlags and 0xdL != 0L) {
            val angleText: LiveData<String>? = mViewModel?.angleText
            // Moves observation to the new LiveData, or drops it when the view model is null. The
            // LiveData is observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, angleText)
            // A null view model, or a LiveData with no value yet, passes null.
            TextViewBindingAdapter.setText(mboundView1, angleText?.value)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.previewView, 2)
            sViewsWithIds.put(R.id.angleMeasurePointer, 3)
        }
    }
}
