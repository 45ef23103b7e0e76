/*
 * Binds the sign-in view's click to the activity's login method, wrapped in a reusable Function0
 * holder. Setting the activity raises bit 0x1 and schedules a pass. executeBindings then points
 * the holder at the current activity and hands it to the click adapter. The view model is stored
 * and announced but never read, so setting it triggers no pass.
 */
package com.velnerel.ssdh.databinding;

import com.velnerel.ssdh.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.R;

import binding.ClickBindingAdapter;

/**
 * The sign-in button calls the activity's login(); the user line is found by id and filled by the
 * activity.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvUser is found by id at slot 2; slot 1 is the tagged sign-in button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUser, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private Function0Impl mOnClickListenerLoginKotlinJvmFunctionsFunction0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of three must exceed the highest index used, which is 2 for tvUser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh. It lies inside mask 0x5, so the first pass
                // binds the click handler.
                mDirtyFlags = 0x4L;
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
        // Any id other than onClickListener and viewModel returns false; a value of the wrong type
        // makes the cast throw.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.ssdh.ui.activity.LoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welsalia.common.module.wechatlogin.AhzyLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.activity.LoginActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 is the other half of mask 0x5, so a new activity rebinds the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.AhzyLoginViewModel ViewModel) {
        // Stored for the layout's readers; no expression reads it.
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.ssdh.ui.activity.LoginActivity onClickListener = mOnClickListener;
        Function0Impl onClickListenerLoginKotlinJvmFunctionsFunction0 = null;

        // Mask 0x5 is bits 0x1 and 0x4: a new activity or a full refresh. Bit 0x2 is never raised,
        // since setViewModel sets no flag.
        if ((dirtyFlags & 0x5L) != 0) {
                if (onClickListener != null) {
                    // read onClickListener::login
                        if (mOnClickListenerLoginKotlinJvmFunctionsFunction0 == null) {
                            // The holder is made on first need and then reused, so later passes
                            // retarget the same object instead of allocating.
                            mOnClickListenerLoginKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue returns null when the activity is null, so with no activity the
                        // adapter is handed null instead of the holder.
                        onClickListenerLoginKotlinJvmFunctionsFunction0 = mOnClickListenerLoginKotlinJvmFunctionsFunction0.setValue(onClickListener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both tests use mask 0x5, so the handler is computed and applied together; it is null
            // whenever the activity is.
            ClickBindingAdapter.setOnClick(this.mboundView1, onClickListenerLoginKotlinJvmFunctionsFunction0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.velnerel.ssdh.ui.activity.LoginActivity value;
        public Function0Impl setValue(com.velnerel.ssdh.ui.activity.LoginActivity value) {
            this.value = value;
            // Returning this only when a target is set lets the caller use the result directly,
            // either as the handler or as null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls login on the activity most recently passed to setValue, then returns null in
            // place of the Unit value.
            value.login();
            return null;
        }
    }
}
