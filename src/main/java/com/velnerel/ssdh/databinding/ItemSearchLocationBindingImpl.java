/*
 * Fills a saved place row's name and district text views from its Location, and routes taps on the
 * third text view to the delete listener. Setting the item sets dirty bit 0x1 and asks for a
 * rebind, while setting the listener only stores it. executeBindings takes and clears the bits
 * under the lock, refreshes both texts when the item changed, and attaches the click callback only
 * on a full refresh. No LiveData or observable is registered, so onFieldChange has nothing to
 * handle.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.BR;
import com.velnerel.ssdh.R;

import callback.ClickCallback;

/**
 * Shows a place's name and district; the delete action hands the item to onItemDelClickListener.
 */
public class ItemSearchLocationBindingImpl extends ItemSearchLocationBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llItem has no binding expression of its own, so it is found by its id and placed in slot
        // 4, the extra one of the five slots that mapBindings fills.
        sViewsWithIds.put(R.id.llItem, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the SwipeMenuLayout root, 1 to 3 are the text views, and 4 is llItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.velnerel.ssdh.ui.view.SwipeMenuLayout) bindings[0]
            );
        this.smlItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the item test (0x5) and the click-callback test (0x4), so a
                // single full pass sets everything.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velnerel.ssdh.database.table.Location) variable);
        }
        else if (BR.onItemDelClickListener == variableId) {
            setOnItemDelClickListener((kotlin.jvm.functions.Function1<com.velnerel.ssdh.database.table.Location, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velnerel.ssdh.database.table.Location Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnItemDelClickListener(@Nullable kotlin.jvm.functions.Function1<com.velnerel.ssdh.database.table.Location, kotlin.Unit> OnItemDelClickListener) {
        // The delete click reads the listener when it happens, so no view needs a rebind.
        this.mOnItemDelClickListener = OnItemDelClickListener;
        notifyPropertyChanged(BR.onItemDelClickListener);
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
        java.lang.String itemName = null;
        java.lang.String itemDistrict = null;
        com.velnerel.ssdh.database.table.Location item = mItem;

        // 0x5 means item (0x1) or a full refresh (0x4); a null item clears both texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name, item.district
                    itemName = item.getName();
                    itemDistrict = item.getDistrict();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDistrict);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, because the callback object never changes; later item
            // changes reuse it.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemDelClickListener (unused: the click reads it when it happens)
        flag 2 (0x4L): null
    flag mapping end*/
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function1<com.velnerel.ssdh.database.table.Location, kotlin.Unit> onItemDelClickListener = mOnItemDelClickListener;
        // Both fields are read once per click, so the listener and item current at tap time are
        // used; a null item is still passed to the listener.
        com.velnerel.ssdh.database.table.Location item = mItem;
        // onItemDelClickListener.invoke(item); nothing without a listener
        if (onItemDelClickListener != null) {
            onItemDelClickListener.invoke(item);
        }
    }
}
