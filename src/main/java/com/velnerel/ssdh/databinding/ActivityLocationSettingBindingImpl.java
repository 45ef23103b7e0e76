/*
 * Fills four name labels from the view model's frequent-location live data and routes five clicks
 * to the activity. Setting the view model raises a dirty bit and schedules a pass. executeBindings
 * then reads frequentLocationLive, registers it as observed slot 0 and copies each place's name
 * into its label. Later changes to that live data come back through onFieldChange, set bit 0x1 and
 * cause the same pass. The click listeners are built once in the constructor and attached only on
 * a full refresh; at click time they read whichever activity is set.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.BR;

import binding.ClickBindingAdapter;

import callback.ClickCallback;

/**
 * Shows the names of the four frequent places from viewModel.frequentLocationLive; the back view
 * and the four slot rows call back through _internalCallbackOnClick, keyed by source id.
 */
public class ActivityLocationSettingBindingImpl extends ActivityLocationSettingBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityLocationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, back at 1, then each slot row followed by its name text (2 to 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is viewModel.frequentLocationLive.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view carried a tag that mapBindings used to find it; each setTag(null) here
        // clears that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        // Runs after the callbacks exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is the full refresh. Both tests in executeBindings include it
                // (mask 0xd for the labels, 0x8 for the listeners), so this one bit redraws
                // everything.
                mDirtyFlags = 0x8L;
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
        // Any id other than onClickListener and viewModel returns false, telling the caller the
        // layout has no such variable. The casts throw if a value of the wrong type is passed.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.ssdh.ui.activity.LocationSettingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.ssdh.viewmodel.LocationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.activity.LocationSettingActivity OnClickListener) {
        // The activity is read at click time only, so no rebind flag is needed for it.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velnerel.ssdh.viewmodel.LocationSettingViewModel ViewModel) {
        // Stored before the bit is raised, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model makes the next pass reread
            // frequentLocationLive and swap the observed live data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot ever registered, by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrequentLocationLive((androidx.lifecycle.MutableLiveData<com.velnerel.ssdh.data.entity.FrequentLocation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrequentLocationLive(androidx.lifecycle.MutableLiveData<com.velnerel.ssdh.data.entity.FrequentLocation> ViewModelFrequentLocationLive, int fieldId) {
        // A live data change arrives with BR._all. Returning true makes the base class request a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change landing during the pass sets fresh
        // bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so any missing link in the chain leaves the later names null.
        androidx.lifecycle.MutableLiveData<com.velnerel.ssdh.data.entity.FrequentLocation> viewModelFrequentLocationLive = null;
        com.velnerel.ssdh.data.entity.FrequentLocation viewModelFrequentLocationLiveGetValue = null;
        java.lang.String homeName = null;
        java.lang.String companyName = null;
        java.lang.String often1Name = null;
        java.lang.String often2Name = null;
        com.velnerel.ssdh.viewmodel.LocationSettingViewModel viewModel = mViewModel;

        // Mask 0xd is bits 0x1, 0x4 and 0x8: the live data changed, the view model was replaced,
        // or a full refresh. Example: after setViewModel the flags are 0x4. Since 0x4 & 0xd is
        // 0x4, the labels refresh; since 0x4 & 0x8 is 0, the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.frequentLocationLive
                    viewModelFrequentLocationLive = viewModel.getFrequentLocationLive();
                }
                // Registration replaces whatever live data slot 0 observed before. With no view
                // model, null is passed and the old observation is simply dropped, so a replaced
                // model stops driving the labels.
                updateLiveDataRegistration(0, viewModelFrequentLocationLive);

                if (viewModelFrequentLocationLive != null) {
                    // The value may be null before the live data is first set; all four names then
                    // stay null.
                    viewModelFrequentLocationLiveGetValue = viewModelFrequentLocationLive.getValue();
                }
                // An empty slot gets null text, so the row shows its hint.
                if (viewModelFrequentLocationLiveGetValue != null) {
                    if (viewModelFrequentLocationLiveGetValue.getHome() != null) {
                        homeName = viewModelFrequentLocationLiveGetValue.getHome().getName();
                    }
                    if (viewModelFrequentLocationLiveGetValue.getCompany() != null) {
                        companyName = viewModelFrequentLocationLiveGetValue.getCompany().getName();
                    }
                    if (viewModelFrequentLocationLiveGetValue.getOften1() != null) {
                        often1Name = viewModelFrequentLocationLiveGetValue.getOften1().getName();
                    }
                    if (viewModelFrequentLocationLiveGetValue.getOften2() != null) {
                        often2Name = viewModelFrequentLocationLiveGetValue.getOften2().getName();
                    }
                }
        }
        // The row callbacks don't depend on a variable, so they are attached on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // The back view gets callback 1 and the four rows get callbacks 2 to 5 in order; the
            // name labels get no click listener.
            ClickBindingAdapter.setClickListener(this.mboundView1, mCallback1);
            ClickBindingAdapter.setClickListener(this.mboundView2, mCallback2);
            ClickBindingAdapter.setClickListener(this.mboundView4, mCallback3);
            ClickBindingAdapter.setClickListener(this.mboundView6, mCallback4);
            ClickBindingAdapter.setClickListener(this.mboundView8, mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Labels pair with rows as view 3 with 2, 5 with 4, 7 with 6 and 9 with 8, for home,
            // company, often1 and often2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, homeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, often1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, often2Name);
        }
    }
    /**
     * The five callbacks are final and built in the constructor, so every full refresh reattaches
     * the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnerel.ssdh.ui.activity.LocationSettingActivity onClickListener = mOnClickListener;
        // With no activity set the click is ignored.
        if (onClickListener == null) {
            return;
        }
        // Source 1 is back; sources 2 to 5 are the slots home, company, often1 and often2 (types 1 to 4).
        if (sourceId == 1) {
            onClickListener.clickBack(callbackArg_0);
        } else {
            // Example: a click on the company row, view 4, carries source 3, so
            // showLocationSelector receives 2.
            onClickListener.showLocationSelector(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frequentLocationLive
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
