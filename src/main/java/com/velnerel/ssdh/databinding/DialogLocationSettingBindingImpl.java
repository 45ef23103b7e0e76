/*
 * Wires three text views of dialog_location_setting to a LocationSettingDialog. The first two rows
 * get ClickCallback objects built once in the constructor; a tap routes back to
 * _internalCallbackOnClick with source id 1 or 2, which reads the current listener, reports that
 * number through onItemSelectListener and dismisses. The third row gets a Function0Impl that only
 * dismisses; it is rebuilt in executeBindings whenever the listener changes. setOnClickListener
 * sets flag 0x1 and invalidateAll sets 0x2, and executeBindings applies only the parts whose flags
 * are set.
 */
package com.velnerel.ssdh.databinding;

import com.velnerel.ssdh.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ClickBindingAdapter;

import callback.ClickCallback;

public class DialogLocationSettingBindingImpl extends DialogLocationSettingBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private Function0Impl mOnClickListenerDismissKotlinJvmFunctionsFunction0;

    public DialogLocationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 1);
        mCallback24 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-pass flag: it triggers the one-time setClickListener calls and
                // also falls inside the 0x3 mask, so the dismiss row is bound too.
                mDirtyFlags = 0x2L;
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
        // The onClickListener binding variable
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.velnerel.ssdh.ui.dialog.LocationSettingDialog) variable);
        }
        else {
            // Any id other than onClickListener is rejected with false, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.dialog.LocationSettingDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a setter call before the first
            // pass does not skip the one-time attach.
            mDirtyFlags |= 0x1L;
        }
        // Must match the onClickListener id checked in setVariable.
        notifyPropertyChanged(BR.onClickListener);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during this pass
            // sets a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.ssdh.ui.dialog.LocationSettingDialog onClickListener = mOnClickListener;
        Function0Impl onClickListenerDismissKotlinJvmFunctionsFunction0 = null;

        // Runs when either flag is set. Example: after the constructor the flags are 0x2, so all
        // three rows are bound; a later setOnClickListener leaves only 0x1, so just mboundView3 is
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null listener the local stays null, so the dismiss row receives a null
                // handler.
                if (onClickListener != null) {
                    // read onClickListener::dismiss
                        if (mOnClickListenerDismissKotlinJvmFunctionsFunction0 == null) {
                            mOnClickListenerDismissKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue with a non-null dialog returns the cached wrapper itself.
                        onClickListenerDismissKotlinJvmFunctionsFunction0 = mOnClickListenerDismissKotlinJvmFunctionsFunction0.setValue(onClickListener);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full pass, since the callbacks themselves look up the current
            // listener.
            ClickBindingAdapter.setClickListener(this.mboundView1, mCallback23);
            ClickBindingAdapter.setClickListener(this.mboundView2, mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.setOnClick(this.mboundView3, onClickListenerDismissKotlinJvmFunctionsFunction0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.velnerel.ssdh.ui.dialog.LocationSettingDialog value;
        public Function0Impl setValue(com.velnerel.ssdh.ui.dialog.LocationSettingDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the result go straight to the adapter as "no
            // handler".
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            com.velnerel.ssdh.ui.dialog.LocationSettingDialog onClickListener = value;
            // value is always non-null here, because executeBindings only hands out this wrapper
            // after setValue with a non-null dialog.
            onClickListener.dismiss(true);
            return null;
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnerel.ssdh.ui.dialog.LocationSettingDialog onClickListener = mOnClickListener;
        // True when a listener is set.
        boolean onClickListenerJavaLangObjectNull = (onClickListener) != (null);

        switch (sourceId) {
            case 1: {
                if (onClickListenerJavaLangObjectNull) {
                    // The number reported matches the source id: 1 for the first row, 2 for the
                    // second. The selection is reported before the dialog is dismissed.
                    onClickListener.onItemSelectListener.invoke(1);
                    onClickListener.dismiss(true);
                }
                break;
            }
            case 2: {
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onItemSelectListener.invoke(2);
                    onClickListener.dismiss(true);
                }
                break;
            }
        }
    }
}
