/*
 * Binds a MineFragment as the click listener and a MineViewModel as the data source to a
 * seven-view layout, tracking changes in a dirty-bit mask. Each setter stores its value, ORs in
 * its bit (0x1 for the listener, 0x2 for the view model) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the mask, then sets the version text, a
 * status-bar margin and three click listeners, each only when its bits apply. Three listener
 * classes hold the fragment: two forward to fragment methods and one opens ContactUsFragment, and
 * each then reports the click to ThinkingData's auto-track helper.
 */
package com.velnerel.ssdh.databinding

import com.velnerel.ssdh.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import com.velnerel.ssdh.R
import com.velnerel.ssdh.ui.fragment.MineFragment
import com.velnerel.ssdh.viewmodel.MineViewModel
import bindingadapter.ClickBindingAdapter

/**
 * bindings[4] is passed to the superclass and is also kept as mboundView4, so both refer to the
 * same TextView that shows the version name.
 */
class FragmentMineBindingImpl private constructor (
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[6] as TextView, bindings[4] as TextView) {
    // bindings
    private var updateClickListener: OnClickListenerImpl? = null
    /**
     * The listener holders are created on the first bind that has a non-null fragment and are
     * reused afterwards, with only the held fragment replaced.
     */
    private var contactClickListener: OnClickListenerImpl1? = null
    private var privacyClickListener: OnClickListenerImpl2? = null
    /**
     * Starts with all bits set, so the first pass runs every branch of executeBindings.
     */
    private var mDirtyFlags: Long = -1L
    // views
    private val mboundView0: RelativeLayout
    private val mboundView1: TextView
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: LinearLayout

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * tvTitle is located by id into slot 6 of the seven-slot array; the other views are found
         * by binding tags.
         */
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tvTitle, 6)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds
    ))

    // OnFieldsChange
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are watched, so field changes never force a rebind.
        return false
    }

    init{
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.setTag(null)
        setRootTag(root)
        // Schedules the first bind; the status-bar margin depends on the 0x4 bit that this sets.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 is part of all three masks (0x6, 0x5 and 0x4), so this bit alone refreshes every
            // view.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // The ids match those given to notifyPropertyChanged. Any other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MineFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setOnClickListener(OnClickListener: MineFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x1 drives the three click listeners through the 0x5 check and leaves the
            // version text alone.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Example: with a clean mask this gives 0x2. 0x2 and 0x6 is non-zero, so the version
            // text updates; 0x2 and 0x5 is zero, so the click listeners stay as they are.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking the mask under the lock keeps any bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast: MineFragment? = mOnClickListener
        var toLongandroidXDatabindingViewDatabindingAdapterClickOnClickListenerViewModel: MineViewModel? = mViewModel
        var viewModelVersionName: String? = null
        var androidXDatabindingViewDatabindingAdapterClickOnClickViewModelOnUpdateClick: OnClickListenerImpl? = null
        var set: OnClickListenerImpl1? = null
        var androidXDatabindingViewDatabindingAdapterClickOnClickViewModelOnPrivacyClick: OnClickListenerImpl2? = null

        if ((dirtyFlags and 0x6L) != 0L) {

                // With a null view model versionName stays null, and the TextView is given null
                // text.
                if(toLongandroidXDatabindingViewDatabindingAdapterClickOnClickListenerViewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = toLongandroidXDatabindingViewDatabindingAdapterClickOnClickListenerViewModel.versionName
                }

        }
        if ((dirtyFlags and 0x5L) != 0L) {

                // A null fragment leaves all three listener locals null, so setClickCallback
                // receives null for all three views.
                if(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast != null) {
                    // read androidXDatabindingViewDatabindingAdapterClickOnClickListener::onUpdateClick
                    val updateClickListenerLocal = (if (updateClickListener == null) {
                        updateClickListener = OnClickListenerImpl()
                        updateClickListener
                    } else {
                        updateClickListener
                    })?.setValue(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast)
                    androidXDatabindingViewDatabindingAdapterClickOnClickViewModelOnUpdateClick = updateClickListenerLocal
                    val contactClickListenerLocal = (if (contactClickListener == null) {
                        contactClickListener = OnClickListenerImpl1()
                        contactClickListener
                    } else {
                        contactClickListener
                    })?.setValue(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast)
                    set = contactClickListenerLocal
                    // read androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast::onPrivacyClick
                    val privacyClickListenerLocal = (if (privacyClickListener == null) {
                        privacyClickListener = OnClickListenerImpl2()
                        privacyClickListener
                    } else {
                        privacyClickListener
                    })?.setValue(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast)
                    androidXDatabindingViewDatabindingAdapterClickOnClickViewModelOnPrivacyClick = privacyClickListenerLocal
                }

        }
        if ((dirtyFlags and 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVersionName)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Runs only on a full invalidation, since neither setter sets 0x4.
            marginStatusBar(this.mboundView1, 20)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // mboundView2 gets the contact listener, mboundView3 the privacy listener and
            // mboundView5 the update listener.
            ClickBindingAdapter.setClickCallback(this.mboundView2, set)
            ClickBindingAdapter.setClickCallback(this.mboundView3, androidXDatabindingViewDatabindingAdapterClickOnClickViewModelOnPrivacyClick)
            ClickBindingAdapter.setClickCallback(this.mboundView5, androidXDatabindingViewDatabindingAdapterClickOnClickViewModelOnUpdateClick)
        }
    }
    /**
     * Forwards a click to onUpdateClick and then records it with the tracking helper. The !!
     * throws if the held fragment is null, and the tracking call is then skipped.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onUpdateClick(arg0)
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }
    }
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = this@OnClickListenerImpl1.value
            // requireNotNull throws IllegalArgumentException if no fragment was set, and
            // requireContext throws if the fragment is detached.
            requireNotNull(fragment)

            // opens the contact page from this fragment
            IntentStarter(fragment.requireContext()).startFragment(ContactUsFragment::class.java)
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but for onPrivacyClick: the fragment handler runs first,
     * then the tracking call.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            this.value!!.onPrivacyClick(arg0)
            ThinkingDataAutoTrackHelper.trackViewOnClick(arg0, "")
        }
    }
}
