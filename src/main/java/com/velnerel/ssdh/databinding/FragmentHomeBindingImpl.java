/*
 * Fills the home screen from HomeViewModel and routes its seven clickable views to handlers. The
 * view model's places and city live data are observed as local fields 0 and 1. Their changes, a
 * new view model or a full invalidation set bits in mDirtyFlags, and executeBindings re-reads only
 * the groups those bits select: the four place names, the city line, and the click listeners. Each
 * click arrives in _internalCallbackOnClick with its callback's id, which picks whether the
 * fragment or the view model handles it; both are read when the click happens.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.BR;
import com.velnerel.ssdh.R;

import callback.ClickCallback;

/**
 * Shows the user's city and the names of the four preset places; clicks go to the fragment
 * (search, choose a place) and to the view model (frequent places, cars).
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 8 are the root and the bound views; slot 9 is the search box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewModel.places, 1 is viewModel.city.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        // Runs after the callbacks exist, because the first bind attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only by full invalidation; it lies in both data masks and alone
                // selects the listener block.
                mDirtyFlags = 0x10L;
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
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.ssdh.ui.fragment.HomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.ssdh.viewmodel.HomeViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.fragment.HomeFragment OnClickListener) {
        // Clicks read the fragment when they happen, so no rebind of a view is needed.
        this.mOnClickListener = OnClickListener;
        notifyPropertyChanged(BR.onClickListener);
    }
    @Override
    public void setViewModel(@Nullable com.velnerel.ssdh.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model refreshes the place names and
            // the city and moves both observers onto its live data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes count; any other field id brings no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        // Any local field other than 0 is treated as city, which holds because only ids 0 and 1
        // are registered.
        synchronized(this) {
            // 0x1 is places, 0x2 is city.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so changes during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velnerel.ssdh.database.table.Location> viewModelPlacesGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        // Slots for the four preset names; entries left null clear their text views.
        java.lang.String[] placeNames = new java.lang.String[4];
        androidx.lifecycle.MutableLiveData<java.util.List<com.velnerel.ssdh.database.table.Location>> viewModelPlaces = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        com.velnerel.ssdh.viewmodel.HomeViewModel viewModel = mViewModel;

        // 0x15 is places, view model and full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.places
                    viewModelPlaces = viewModel.places;
                }
                // Registering even null drops the observer on a previous view model's places, so
                // its lists stop causing rebinds.
                updateLiveDataRegistration(0, viewModelPlaces);

                if (viewModelPlaces != null) {
                    viewModelPlacesGetValue = viewModelPlaces.getValue();
                }
                // read viewModel.places[i].name; a missing place leaves its text empty
                for (int i = 0; i < 4; i++) {
                    // getFromList gives null for a null list or an index past its end; with a list
                    // of two places, indexes 2 and 3 give null and those two texts are cleared.
                    com.velnerel.ssdh.database.table.Location place = getFromList(viewModelPlacesGetValue, i);
                    if (place != null) {
                        placeNames[i] = place.getName();
                    }
                }
        }
        // 0x16 is city, view model and full invalidation.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                updateLiveDataRegistration(1, viewModelCity);

                if (viewModelCity != null) {
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null city, whether from no view model or an unset value, shows the fixed prefix
            // followed by the fallback text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ("当前城市：") + (viewModelCityGetValue != null ? viewModelCityGetValue : "未定位"));
        }
        // Listeners are attached only on full invalidation, which the constructor performs; they
        // need no re-attaching because the handlers are looked up at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The names go to views 3 to 6 in list order, the same views whose callbacks 2 to 5
            // choose places 0 to 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, placeNames[0]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeNames[1]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, placeNames[2]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, placeNames[3]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.places
        flag 1 (0x2L): viewModel.city
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): onClickListener (unused: clicks read it when they happen)
        flag 4 (0x10L): null
    flag mapping end*/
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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnerel.ssdh.ui.fragment.HomeFragment onClickListener = mOnClickListener;
        com.velnerel.ssdh.viewmodel.HomeViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 1: {
                // search box → onClickListener.searchLocations(etSearch.text)
                if (onClickListener != null) {
                    // The search text is read when the button is clicked, not kept in bound state,
                    // so typing causes no rebind.
                    onClickListener.searchLocations(etSearch.getText().toString());
                }
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5: {
                // the four preset places → onClickListener.chooseLocation(0..3)
                if (onClickListener != null) {
                    // Subtracting 2 maps the callback id to the list index: callback 4, on view 5
                    // showing placeNames[2], calls chooseLocation(2).
                    onClickListener.chooseLocation(sourceId - 2);
                }
                break;
            }
            case 6: {
                // With no view model set the click does nothing; the fragment cases behave the
                // same when no fragment is set.
                if (viewModel != null) {
                    // The clicked view is handed through unchanged.
                    viewModel.openLocationSetting(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.openCarSetting(callbackArg_0);
                }
                break;
            }
        }
    }
}
