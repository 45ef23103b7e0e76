/*
 * Two-way binds the search box to the view model's keyword live data, and wires the back area and
 * search button to the activity. A pass reads keyword, observes it as local slot 0 and writes its
 * value into the box. Typing runs the inverse listener, which writes the text back into keyword.
 * That write notifies the observer, sets bit 0x1 and schedules another pass, which sets the same
 * text again. The text watcher and click listeners are attached only on a full refresh.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.BR;
import com.velnerel.ssdh.R;

import callback.ClickCallback;

/**
 * Keeps the search box and SearchLocationViewModel.keyword in step both ways; back and search
 * clicks go to the activity.
 */
public class ActivitySearchLocationBindingImpl extends ActivitySearchLocationBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack and both lists are found by id at slots 4 to 6. Slots 1 to 3, the back frame, the
        // box and the button, are found by tag.
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.rvHistoryList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.velnerel.ssdh.viewmodel.SearchLocationViewModel viewModel = mViewModel;
            // Without a view model or keyword live data the typed text goes nowhere, and the box
            // keeps what was typed. Example: typing "ab" sets keyword to "ab", the observer raises
            // bit 0x1, and the next pass passes "ab" back to the box.
            if (viewModel != null && viewModel.getKeyword() != null) {
                viewModel.getKeyword().setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is viewModel.keyword.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // flBack is stored by the base class, so its tag is cleared through the inherited field.
        this.flBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Runs after the callbacks exist, because the full-refresh pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is the full refresh. It is included in mask 0xd, so the first pass
                // both fills the box and attaches the listeners.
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
        // Any other variable id returns false; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.ssdh.ui.activity.SearchLocationActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.velnerel.ssdh.viewmodel.SearchLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.activity.SearchLocationActivity OnClickListener) {
        // Clicks read the activity when they happen, so no view needs a rebind.
        this.mOnClickListener = OnClickListener;
        notifyPropertyChanged(BR.onClickListener);
    }
    @Override
    public void setViewModel(@Nullable com.velnerel.ssdh.viewmodel.SearchLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread keyword and re-register it, so the new model's
            // live data replaces the old observation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the keyword observation, slot 0, is registered. Its change arrives as
                // BR._all, and the true return makes the base class request a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a keyword change during the pass sets
            // new bits and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        com.velnerel.ssdh.viewmodel.SearchLocationViewModel viewModel = mViewModel;

        // Mask 0xd covers three cases: keyword changed (0x1), a new view model (0x4) or a full
        // refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // With no view model, null is registered and the earlier keyword observation is
                // dropped; the box then gets null text.
                updateLiveDataRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips text equal to what is shown, so typing is not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.flBack.setOnClickListener(mCallback1);
            // Only the attribute-changed listener is installed, so each text change pushes the
            // box's content into keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Both click listeners are the constructor's callbacks: 1 for flBack and 2 for the
            // button.
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): onClickListener (unused: clicks read it when they happen)
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor, so each full refresh reattaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnerel.ssdh.ui.activity.SearchLocationActivity onClickListener = mOnClickListener;
        // With no activity set the click is dropped.
        if (onClickListener == null) {
            return;
        }
        // Source ids other than 1 and 2 fall through the switch and do nothing.
        switch (sourceId) {
            case 1: {
                // flBack → onClickListener.clickBack(view)
                onClickListener.clickBack(callbackArg_0);
                break;
            }
            case 2: {
                // search → onClickListener.search()
                onClickListener.search();
                break;
            }
        }
    }
}
