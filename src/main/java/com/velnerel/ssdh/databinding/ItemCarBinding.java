/*
 * Declares the typed handle for one car row: it holds the Car shown and leaves setItem to the
 * subclass, which decides how a new car reaches the views; getItem returns what was last stored.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.ssdh.database.table.Car;

/**
 * Binding for item_car: one car row of the car list.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
  @Bindable
  protected Car mItem;

  public ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Car item);

  @Nullable
  public Car getItem() {
    return mItem;
  }
}
