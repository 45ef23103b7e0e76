/*
 * Keeps a route card's two text views and its background in step with the item, position and
 * selectIndex variables. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears all bits at once, then touches only the views
 * whose inputs changed. The selectIndex LiveData is registered as local field 0, so a new value
 * arrives through onFieldChange and sets the same bit as setSelectIndex. mDirtyFlags is read and
 * written only inside synchronized(this).
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnerel.ssdh.BR;
import com.velnerel.ssdh.R;

/**
 * Shows a route's time and length; the card whose position equals selectIndex is marked by its
 * background.
 */
public class ItemNaviPathBindingImpl extends ItemNaviPathBinding  {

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

    public ItemNaviPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root LinearLayout (0) and the time and distance text views (1
        // and 2); sViewsWithIds is null because no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNaviPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is selectIndex.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the 0x8 bit set, so the first pass fills every view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone satisfies every group that
                // executeBindings tests (0xa and 0xd).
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
        // Ids come from BR; an unknown id returns false, which tells the caller that the layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((com.velnerel.ssdh.data.entity.NaviPath) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectIndex == variableId) {
            setSelectIndex((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velnerel.ssdh.data.entity.NaviPath Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSelectIndex(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> SelectIndex) {
        // Done before storing the field: this stops observing the previous LiveData and observes
        // the new one as local field 0.
        updateLiveDataRegistration(0, SelectIndex);
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all), which is what a LiveData value change
                // reports, marks selectIndex dirty; returning true makes the library schedule a
                // rebind.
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
            // The bits are copied and zeroed under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemDistance = null;
        java.lang.Integer selectIndexGetValue = null;
        boolean positionSelectIndex = false;
        com.velnerel.ssdh.data.entity.NaviPath item = mItem;
        int position = mPosition;
        androidx.lifecycle.LiveData<java.lang.Integer> selectIndex = mSelectIndex;

        // 0xa means item (0x2) or a full refresh (0x8); a null item leaves both texts null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.time, item.distance
                    itemTime = item.getTime();
                    itemDistance = item.getDistance();
                }
        }
        // 0xd means selectIndex (0x1), position (0x4) or a full refresh (0x8). Example: position 2
        // with selectIndex holding 2 gives true; a value of 1, a null value, or no LiveData at all
        // gives false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (selectIndex != null) {
                    selectIndexGetValue = selectIndex.getValue();
                }
                // read position == androidx.databinding.ViewDataBinding.safeUnbox(selectIndex.getValue())
                positionSelectIndex = selectIndexGetValue != null && position == androidx.databinding.ViewDataBinding.safeUnbox(selectIndexGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // True picks R.color.c_CCE4FF and false picks R.color.common_bg, so a card that was
            // selected goes back to the plain colour when the index moves elsewhere.
            this.mboundView0.setBackgroundColor(positionSelectIndex ? getColorFromResource(mboundView0, R.color.c_CCE4FF) : getColorFromResource(mboundView0, R.color.common_bg));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectIndex
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
