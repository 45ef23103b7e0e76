/*
 * Wires the five tool entries of the home screen to their launchers. setPage and setViewModel each
 * set a dirty bit and request a rebind. Once both the page and the view model are present,
 * executeBindings gives each text view a click listener that runs the page's reward-ad coroutine
 * inside the view model's launch. Nothing here is observed, so the binding rebinds only on those
 * setters or on invalidateAll.
 */
package com.bririvik.aicjy.databinding

import com.bririvik.aicjy.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bririvik.aicjy.R
import com.bririvik.aicjy.module.main.home.AngleMeasureLauncher
import com.bririvik.aicjy.module.main.home.DecibelMeasureLauncher
import com.bririvik.aicjy.module.main.home.DistanceMeasureEntry
import com.bririvik.aicjy.module.main.home.HeightMeasureEntry
import com.bririvik.aicjy.module.main.home.HomeFragment
import com.bririvik.aicjy.module.main.home.HomeViewModel
import com.bririvik.aicjy.module.main.home.RulerMeasureLauncher
import com.bririvik.aicjy.module.main.home.rewardAdDelayCoroutine

/**
 * os[6] is the ad container mapped by sViewsWithIds; indices 0 to 5 are the root and the five tool
 * text views, found by their binding tags.
 */
class FragmentHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentHomeBinding(component, view, 0, os[6] as FrameLayout) {
    // 0x1 page, 0x2 viewModel, 0x4 full rebind.
    private var mDirtyFlags = -1L
    private val mboundView0: ScrollView = os[0] as ScrollView
    private val mboundView1: TextView = os[1] as TextView
    private val mboundView2: TextView = os[2] as TextView
    private val mboundView3: TextView = os[3] as TextView
    private val mboundView4: TextView = os[4] as TextView
    private val mboundView5: TextView = os[5] as TextView

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds)
    )

    init {
        // Clears the binding tags that mapBindings used to find these views.
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
            setPage(variable as HomeFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * No LiveData or observable fields are registered, so no change can arrive here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once into locals, so the null checks and the listeners see the same pair even if a
        // setter runs during the pass.
        val page = mPage
        val viewModel = mViewModel
        // For example, after setPage alone the flags are 0x1 but the view model is null, so
        // nothing binds. A later setViewModel adds 0x2, and that pass binds all five views.
        if (dirtyFlags and 0x7L != 0L && page != null && viewModel != null) {
            // Each launcher takes the page. The order fixes view 1 to angle, 2 to decibel, 3 to
            // distance, 4 to height and 5 to ruler.
            bindTool(mboundView1, page, viewModel, AngleMeasureLauncher(page))
            bindTool(mboundView2, page, viewModel, DecibelMeasureLauncher(page))
            bindTool(mboundView3, page, viewModel, DistanceMeasureEntry(page))
            bindTool(mboundView4, page, viewModel, HeightMeasureEntry(page))
            bindTool(mboundView5, page, viewModel, RulerMeasureLauncher(page))
        }
    }

    // A tool click first passes the reward-ad check, which runs open unless the ad dialog shows instead.
    private fun bindTool(view: View, page: HomeFragment, viewModel: HomeViewModel, open: () -> Unit) {
        // The new listener replaces any earlier one on the view, so a rebind does not stack
        // handlers.
        view.setOnClickListener { viewModel.launch { page.rewardAdDelayCoroutine(open) } }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.nativeAdView, 6)
        }
    }
}
