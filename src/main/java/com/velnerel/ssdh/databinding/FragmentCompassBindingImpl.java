/*
 * Keeps the azimuth text view in step with the view model's azimuthText live data and hands the
 * two dial views to the base class. Setters and live-data changes only raise bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * the value and writes the text, so several changes before one frame give one update. The live
 * data is observed as local field 0, whose change reports arrive in onFieldChange.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.BR;
import com.velnerel.ssdh.R;

public class FragmentCompassBindingImpl extends FragmentCompassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two dials are found by id, after the azimuth text at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compass, 2);
        sViewsWithIds.put(R.id.compassPoints, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the text and the two dials; the private constructor casts each by
        // its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.azimuthText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the text would stay empty until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone satisfies the mask in executeBindings, so
                // bits pending before it are not needed.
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
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.velnerel.ssdh.ui.compass.CompassFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.ssdh.ui.compass.CompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.velnerel.ssdh.ui.compass.CompassFragment Page) {
        // No expression reads page; it is only kept.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.velnerel.ssdh.ui.compass.CompassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so the next bind re-reads azimuthText from the new
            // view model and moves the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAzimuthText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAzimuthText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAzimuthText, int fieldId) {
        // Only a whole-value change of the live data marks bit 0x1; any other field id is ignored
        // and no rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.ssdh.ui.compass.CompassViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAzimuthText = null;
        java.lang.String viewModelAzimuthTextGetValue = null;

        // 0xd is 0x1, 0x4 and 0x8: a new text value, a new view model or a full invalidation; for
        // example setViewModel leaves 0x4, and 0x4 & 0xd is 0x4, so the text is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.azimuthText
                    viewModelAzimuthText = viewModel.getAzimuthText();
                }
                // Registering null too stops observing a replaced view model's text.
                updateLiveDataRegistration(0, viewModelAzimuthText);

                if (viewModelAzimuthText != null) {
                    viewModelAzimuthTextGetValue = viewModelAzimuthText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or an unset value the string stays null and the text view is
            // emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAzimuthTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.azimuthText
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
