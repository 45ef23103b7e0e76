/*
 * Binds the map screen layout to a MapFragment supplied as the click listener, and keeps track of
 * what needs rebinding in a bit mask. Setters store the new value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes the mask and clears it under the lock, then
 * touches only the views whose bits are set. Two views get reusable function objects that hold the
 * fragment and ask for location permission before acting. Two others go through ClickCallback ids
 * into _internalCallbackOnClick, which picks the tab to navigate to.
 */
package com.velnerel.ssdh.databinding

import com.velnerel.ssdh.BR
import android.Manifest
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.huawei.hms.maps.MapView
import com.velnerel.ssdh.R
import com.velnerel.ssdh.ui.activity.MainActivity
import com.velnerel.ssdh.ui.fragment.MapAdNavigationAction
import com.velnerel.ssdh.ui.fragment.MapFragment
import com.velnerel.ssdh.ui.fragment.MapMainAction
import com.velnerel.ssdh.ui.fragment.MapSearchAction
import com.velnerel.ssdh.util.PermissionRequester
import com.velnerel.ssdh.viewmodel.MapViewModel
import kotlin.Function0
import bindingadapter.ClickBindingAdapter
import callback.ClickCallback

class FragmentMapBindingImpl private constructor (
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMapBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[5] as MapView),
    ClickCallback.Listener {
    // bindings
    private var searchClickHandler: Function0Impl? = null
    /**
     * Like searchClickHandler, this is created on the first bind that has a non-null fragment and
     * is reused after that; later rebinds only replace the fragment it holds.
     */
    private var locationClickHandler: Function0Impl1? = null
    /**
     * Starts with every bit set, so the first executeBindings treats every value as changed. Bit
     * 0x1 marks a new click listener and 0x4 marks a full invalidation.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout

    private val mboundView2: LinearLayout

    private val mboundView3: ImageView

    private val mboundView4: ImageView

    // listeners
    private val mCallback25: View.OnClickListener
    private val mCallback26: View.OnClickListener

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views found by id rather than by binding tag; the map view goes into slot 5 of the
         * six-slot bindings array that the secondary constructor requests.
         */
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.map, 5)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
    ))

    // OnFieldsChange
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false
    }

    init{
        // Clears the tags that mapBindings used to locate each view.
        this.ivLocation.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)
        setRootTag(root)
        // listeners
        mCallback25 = ClickCallback(this, 1)
        mCallback26 = ClickCallback(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the mask rather than OR-ing into it. 0x4 on its own still passes both
            // the 0x5 and the 0x4 checks in executeBindings, so every view is rebound.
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
        // The id matches the notifyPropertyChanged in setOnClickListener. Any other id returns
        // false so the caller knows the variable was not taken.
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as MapFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as MapViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setOnClickListener(OnClickListener: MapFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Example: after the first bind the mask is 0 and this makes it 0x1. That passes the
            // 0x5 check but not the 0x4 one, so only the two handler-based clicks are rebound.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: MapViewModel?) {
        // Only stores the view model; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking and clearing the mask under the lock means changes made while bindings run
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast: MapFragment? = mOnClickListener
        var androidXDatabindingViewDatabindingAdapterClickOnClickViewModelNavigateToTab: Function0Impl? = null
        var androidXDatabindingViewDatabindingAdapterClickOnClickViewModelNavigateToTab2: Function0Impl1? = null

        if ((dirtyFlags and 0x5L) != 0L) {
            // With no fragment both handler locals stay null, and setClick below receives null for
            // both views.
            if(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast != null) {
                val searchClickHandlerLocal = (if (searchClickHandler == null) {
                    searchClickHandler = Function0Impl()
                    searchClickHandler
                } else {
                    searchClickHandler
                })?.setValue(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast)
                androidXDatabindingViewDatabindingAdapterClickOnClickViewModelNavigateToTab = searchClickHandlerLocal
                val locationClickHandlerLocal = (if (locationClickHandler == null) {
                    locationClickHandler = Function0Impl1()
                    locationClickHandler
                } else {
                    locationClickHandler
                })?.setValue(androidXDatabindingViewDatabindingAdapterClickOnClickListenerCast)
                androidXDatabindingViewDatabindingAdapterClickOnClickViewModelNavigateToTab2 = locationClickHandlerLocal
            }
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            // ivLocation gets the location handler and mboundView2 gets the search handler.
            ClickBindingAdapter.setClick(this.ivLocation, androidXDatabindingViewDatabindingAdapterClickOnClickViewModelNavigateToTab2)
            ClickBindingAdapter.setClick(this.mboundView2, androidXDatabindingViewDatabindingAdapterClickOnClickViewModelNavigateToTab)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // These callbacks never change, so they are attached only on a full invalidation.
            ClickBindingAdapter.setClickCallback(this.mboundView3, mCallback25)
            ClickBindingAdapter.setClickCallback(this.mboundView4, mCallback26)
        }
    }
    /**
     * Click action for mboundView2. It requests coarse and fine location permission from the
     * fragment's activity through PermissionRequester and hands it two actions built on the
     * fragment.
     */
    class Function0Impl : Function0<Unit> {
        private var value: MapFragment? = null

        fun setValue(value: MapFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = this@Function0Impl.value

            // Throws IllegalArgumentException if invoked before a fragment was set;
            // requireActivity also throws if the fragment is detached.
            requireNotNull(fragment)
            val context = fragment.requireActivity()

            val permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            PermissionRequester.request(context, permissions, MapSearchAction(fragment),
                MapMainAction(fragment))
        }
    }
    class Function0Impl1 : Function0<Unit> {
        private var value: MapFragment? = null

        fun setValue(value: MapFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = this@Function0Impl1.value
            requireNotNull(fragment)
            // The host activity must be a MainActivity, otherwise the cast below throws
            // ClassCastException.
            val parentActivity = fragment.requireActivity()
            (parentActivity as MainActivity).checkLocationPermission(MapAdNavigationAction(fragment))
        }
    }

    /**
     * Target of mCallback25 (id 1) and mCallback26 (id 2). Each id navigates the fragment to the
     * tab with the same number; nothing happens if no fragment is bound or the id is unknown.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            2 -> {
                val fragment = mOnClickListener
                if (fragment != null) {
                    fragment.navigateToTab(2)
                }
            }
            1 -> {
                val fragment = mOnClickListener
                if (fragment != null) {
                    fragment.navigateToTab(1)
                }
            }
            else ->
                return

        }
    }
}
