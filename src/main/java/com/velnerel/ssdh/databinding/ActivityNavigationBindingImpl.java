/*
 * Binds activity_navigation to a NavigationViewModel and a NavigationActivity. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and re-reads only the sources whose bits are set. It
 * re-registers the observers for distance, showRoute and location, and pushes texts, visibility
 * and click handlers into the views. Click handlers are small Function0 objects that hold the
 * activity and are reused across rebinds. The flag map at the bottom fixes which bit means which
 * source, and every mask in executeBindings depends on it.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.ssdh.BR;
import com.velnerel.ssdh.R;
import com.velnerel.ssdh.database.table.Location;
import com.velnerel.ssdh.ui.activity.NavigationActivity;
import com.velnerel.ssdh.ui.activity.NavigationStartCallback;
import com.velnerel.ssdh.ui.base.BaseDialog;
import com.velnerel.ssdh.util.UserLocation;
import com.velnerel.ssdh.viewmodel.NavigationViewModel;
import com.shem.template.util.AdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import binding.ClickBindingAdapter;

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression get slots 11 to 13. Slots 1 to 10 hold views
        // that receive expressions, slot 0 is the root, and the total of 14 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.rvRoute, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout routeInfoLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView districtText;
    @NonNull
    private final android.widget.LinearLayout navigationLayout;
    @NonNull
    private final android.widget.LinearLayout routeLayout;
    // listeners
    private Function0Impl1 mOnClickListenerClickBackKotlinJvmFunctionsFunction0;
    private Function0Impl mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0;
    private Function0Impl2 mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0;

    public ActivityNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2, which updateLiveDataRegistration
        // uses and onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.amap.api.maps.MapView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[3]
            );
        // Each view captured in a field has its tag reset to null.
        this.flBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.routeInfoLayout = (android.widget.LinearLayout) bindings[4];
        this.routeInfoLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[6];
        this.valueText.setTag(null);
        this.districtText = (android.widget.TextView) bindings[7];
        this.districtText.setTag(null);
        this.navigationLayout = (android.widget.LinearLayout) bindings[8];
        this.navigationLayout.setTag(null);
        this.routeLayout = (android.widget.LinearLayout) bindings[9];
        this.routeLayout.setTag(null);
        this.sbtGoNav.setTag(null);
        this.stlTab.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the current variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x28, 0x31,
                // 0x32, 0x34, 0x37) includes it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are those sent through notifyPropertyChanged in the two setters. Any other id
        // returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.ssdh.ui.activity.NavigationActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.ssdh.viewmodel.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.activity.NavigationActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so a new activity rebuilds the click handlers without
            // re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velnerel.ssdh.viewmodel.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData fields and moves the observers onto its instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots passed to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRoute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData<com.velnerel.ssdh.database.table.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        // Only BR._all is handled and any other field id is ignored; bit 0x1 limits the rebind to
        // the distance text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRoute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRoute, int fieldId) {
        // Bit 0x2 limits the rebind to the four visibility bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData<com.velnerel.ssdh.database.table.Location> ViewModelLocation, int fieldId) {
        // Bit 0x4 limits the rebind to the title, name and district texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes flagged while this method
            // runs set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocationName = null;
        java.lang.Boolean viewModelShowRouteGetValue = null;
        boolean viewModelShowRouteGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceGetValue = null;
        com.velnerel.ssdh.ui.activity.NavigationActivity onClickListener = mOnClickListener;
        Function0Impl onClickListenerClickNavigation = null;
        Function0Impl1 onClickListenerClickBack = null;
        Function0Impl2 onClickListenerClickStartNav = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRoute = null;
        java.lang.String viewModelLocationDistrict = null;
        boolean viewModelShowRouteGetValueBooleanValue = false;
        androidx.lifecycle.MutableLiveData<com.velnerel.ssdh.database.table.Location> viewModelLocation = null;
        com.velnerel.ssdh.database.table.Location viewModelLocationGetValue = null;
        com.velnerel.ssdh.viewmodel.NavigationViewModel viewModel = mViewModel;

        // Runs when the activity changed (0x8) or on full refresh (0x20); with a null activity all
        // three handler locals stay null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (onClickListener != null) {
                // click handlers are created once and reused
                if (mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                // setValue returns the same cached instance, so repeated rebinds allocate nothing
                // new.
                onClickListenerClickNavigation = mOnClickListenerClickNavigationKotlinJvmFunctionsFunction0.setValue(onClickListener);
                if (mOnClickListenerClickBackKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = new Function0Impl1();
                }
                onClickListenerClickBack = mOnClickListenerClickBackKotlinJvmFunctionsFunction0.setValue(onClickListener);
                if (mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0 = new Function0Impl2();
                }
                onClickListenerClickStartNav = mOnClickListenerClickStartNavKotlinJvmFunctionsFunction0.setValue(onClickListener);
            }
        }
        // 0x37 covers the three LiveData bits plus the view-model and full bits, so all of these
        // reads are skipped when only the activity changed.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    // Called even when viewModelDistance is null, which drops any observer left on
                    // the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelDistance);

                    if (viewModelDistance != null) {
                        viewModelDistanceGetValue = viewModelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRoute
                        viewModelShowRoute = viewModel.showRoute;
                    }
                    updateLiveDataRegistration(1, viewModelShowRoute);

                    if (viewModelShowRoute != null) {
                        viewModelShowRouteGetValue = viewModelShowRoute.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRoute.getValue())
                    viewModelShowRouteGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRouteGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRoute.getValue()))
                    viewModelShowRouteGetValue1 = !(viewModelShowRouteGetValueBooleanValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.location;
                    }
                    updateLiveDataRegistration(2, viewModelLocation);

                    if (viewModelLocation != null) {
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }


                    // Name and district stay null when the location LiveData holds no value.
                    if (viewModelLocationGetValue != null) {
                        // read viewModel.location.name
                        viewModelLocationName = viewModelLocationGetValue.getName();
                        // read viewModel.location.district
                        viewModelLocationDistrict = viewModelLocationGetValue.getDistrict();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ClickBindingAdapter.setOnClick(this.flBack, onClickListenerClickBack);
            // navigationLayout also gets a visibility binding below; the two bindings are driven
            // by different bits and do not affect each other.
            ClickBindingAdapter.setOnClick(this.navigationLayout, onClickListenerClickNavigation);
            ClickBindingAdapter.setOnClick(this.sbtGoNav, onClickListenerClickStartNav);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // titleText and nameText both show the location name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtText, viewModelLocationDistrict);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Route info and navigation get the inverse of showRoute, while the route list and
            // tabs get the value itself, so the two groups always receive opposite values.
            ClickBindingAdapter.setVisible(this.routeInfoLayout, viewModelShowRouteGetValue1);
            ClickBindingAdapter.setVisible(this.navigationLayout, viewModelShowRouteGetValue1);
            ClickBindingAdapter.setVisible(this.routeLayout, viewModelShowRouteGetValueBooleanValue);
            ClickBindingAdapter.setVisible(this.stlTab, viewModelShowRouteGetValueBooleanValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelDistanceGetValue);
        }
    }

    // shows the route from the user's current location
    public static class Function0Impl implements Function0<Unit> {
        private NavigationActivity value;

        public Function0Impl setValue(NavigationActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass null straight to the
            // click adapter.
            return value == null ? null : this;
        }

        /**
         * showRoute is set true first so the route views swap in. Then the loading dialog is shown
         * and prepareRoute runs before planRoute, and planRoute is skipped while the app view
         * model has no user location.
         */
        @Override
        public Unit invoke() {
            NavigationActivity value = this.value;
            value.getViewModel().showRoute.setValue(Boolean.TRUE);
            BaseDialog.showCentered(value.loadingDialogDelegate.getValue());
            value.prepareRoute();
            UserLocation userLocation = value.appViewModelDelegate.getValue().userLocation.getValue();
            if (userLocation != null) {
                // The user location is copied into a Location in the order latitude, longitude,
                // address string, district.
                value.planRoute(new Location(userLocation.getLatitude(), userLocation.getLongitude(),
                        userLocation.getAddrStr(), userLocation.getDistrict()));
            }
            return null;
        }
    }

    /**
     * Back handler: forwards the click to the activity's onBackPressed.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        private NavigationActivity value;

        public Function0Impl1 setValue(NavigationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onBackPressed();
            return null;
        }
    }

    /**
     * Start-navigation handler: hands the activity and a NavigationStartCallback built on it to
     * AdHelper.runWithAd.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        private NavigationActivity value;

        public Function0Impl2 setValue(NavigationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            NavigationActivity value = this.value;
            AdHelper.runWithAd(value, null, false, new NavigationStartCallback(value));
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distance
        flag 1 (0x2L): viewModel.showRoute
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
