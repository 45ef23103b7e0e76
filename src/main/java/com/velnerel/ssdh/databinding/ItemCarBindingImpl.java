/*
 * Writes one Car's fields into a row's five views. The row observes nothing, since it has zero
 * local fields, so onFieldChange always answers false. The views only change when setItem hands in
 * a car or the binding is fully invalidated; both set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads all five properties at once and writes them.
 */
package com.velnerel.ssdh.databinding;

import com.velnerel.ssdh.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ClickBindingAdapter;

/**
 * Shows a car's brand, default mark, plate number, registration date and mileage.
 */
public class ItemCarBindingImpl extends ItemCarBinding  {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five bound texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside a Car object after setItem are not seen until setItem
        // is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row created before setItem is still filled from a null
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it lies in the 0x3 mask, so the whole row is
                // rewritten.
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
        // 3 is the item binding variable id
        if (BR.item == variableId) {
            setItem((com.velnerel.ssdh.database.table.Car) variable);
        }
        else {
            // Any other id returns false, so a caller setting a variable this layout lacks learns
            // it was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velnerel.ssdh.database.table.Car Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item bit, also inside 0x3; setting the same car again still rewrites the
            // whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change report can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setItem during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemBrand = null;
        // With a null item the mark flag stays false and the strings stay null.
        boolean itemDef = false;
        java.lang.String itemNumber = null;
        java.lang.String itemRegistrationDate = null;
        java.lang.String itemMileage = null;
        com.velnerel.ssdh.database.table.Car item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.brand, item.def, item.number, item.registrationDate, item.mileage
                    itemBrand = item.getBrand();
                    itemDef = item.getDef();
                    itemNumber = item.getNumber();
                    itemRegistrationDate = item.getRegistrationDate();
                    itemMileage = item.getMileage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBrand);
            // The default mark shows only on the default car.
            ClickBindingAdapter.setVisible(this.mboundView2, itemDef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNumber);
            // String concatenation turns a null date or mileage into the word null next to the
            // fixed prefix or suffix; a mileage of 1200 shows as 1200 followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("注册日期：") + (itemRegistrationDate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (itemMileage) + ("公里"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
