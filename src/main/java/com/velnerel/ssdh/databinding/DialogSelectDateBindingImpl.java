/*
 * Binds the confirm ShapeButton of dialog_select_date to a SelectDateDialog. setOnClickListener
 * stores the dialog, sets flag 0x1 and schedules a pass; executeBindings then points a cached
 * Function0Impl at the dialog and gives it to ClickBindingAdapter.setOnClick. On a click, the
 * wrapper reads the dialog's current selected date, hands it to the confirm listener and dismisses
 * the dialog. The DateWheelLayout is only located by id and passed to the parent.
 */
package com.velnerel.ssdh.databinding;

import com.velnerel.ssdh.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.R;

import binding.ClickBindingAdapter;

public class DialogSelectDateBindingImpl extends DialogSelectDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The date view takes slot 2 because slot 1 holds the button, which is found without an
        // id; this is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.date, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView1;
    // variables
    private Function0Impl mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0;

    public DialogSelectDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.view.ShapeButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L falls inside the 0x3 mask, so the first pass binds the button even before
                // any listener is set, leaving it with a null handler.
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
            setOnClickListener((com.velnerel.ssdh.ui.dialog.SelectDateDialog) variable);
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.velnerel.ssdh.ui.dialog.SelectDateDialog OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2, so both changes are applied together in the next pass.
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
            // The flags are copied and cleared under the lock so a setter call during the pass
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnerel.ssdh.ui.dialog.SelectDateDialog onClickListener = mOnClickListener;
        Function0Impl onClickListenerClickConfirmKotlinJvmFunctionsFunction0 = null;

        // Example: the flags are 0x1 after the setter, 0x2 after invalidateAll, or 0x3 if both
        // happen before a pass; each case rebinds the button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onClickListener != null) {
                    // read onClickListener::clickConfirm
                        if (mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0 == null) {
                            mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // With a non-null dialog, setValue returns the cached wrapper itself.
                        onClickListenerClickConfirmKotlinJvmFunctionsFunction0 = mOnClickListenerClickConfirmKotlinJvmFunctionsFunction0.setValue(onClickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the listener is null, the local is still null here and the button gets no
            // handler.
            ClickBindingAdapter.setOnClick(this.mboundView1, onClickListenerClickConfirmKotlinJvmFunctionsFunction0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.velnerel.ssdh.ui.dialog.SelectDateDialog value;
        public Function0Impl setValue(com.velnerel.ssdh.ui.dialog.SelectDateDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the result go straight to the adapter as "no
            // handler".
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            com.velnerel.ssdh.ui.dialog.SelectDateDialog onClickListener = value;
            // selectedDate is read at click time, not bind time. onConfirmListener runs before
            // dismiss(true), and value must be non-null here.
            onClickListener.getOnConfirmListener().invoke(onClickListener.getSelectedDate());
            onClickListener.dismiss(true);
            return null;
        }
    }
}
