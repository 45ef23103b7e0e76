/*
 * Declares the bindable state of a saved place row and the ways to create its binding. Each
 * inflate overload ends in inflateInternal with R.layout.item_search_location, and bind attaches
 * to a view already inflated from that layout. llItem and smlItem are fixed at construction and
 * are public, so callers can reach the content row and the swipe container directly. mItem and
 * mOnItemDelClickListener hold the last values passed to the setters that the concrete binding
 * defines.
 */
package com.velnerel.ssdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.ssdh.R;
import com.velnerel.ssdh.database.table.Location;
import com.velnerel.ssdh.ui.view.SwipeMenuLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding for item_search_location: a swipe row (smlItem) with the place (llItem) and a delete
 * action. Variables: the Location and the delete listener.
 */
public abstract class ItemSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SwipeMenuLayout smlItem;

  @Bindable
  protected Location mItem;

  /**
   * A Kotlin Function1: it is invoked with the row's Location, and its Unit result is ignored.
   */
  @Bindable
  protected Function1<Location, Unit> mOnItemDelClickListener;

  public ItemSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, SwipeMenuLayout smlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.smlItem = smlItem;
  }

  public abstract void setItem(@Nullable Location item);

  @Nullable
  public Location getItem() {
    return mItem;
  }

  public abstract void setOnItemDelClickListener(@Nullable Function1<Location, Unit> onItemDelClickListener);

  @Nullable
  public Function1<Location, Unit> getOnItemDelClickListener() {
    return mOnItemDelClickListener;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root as well as returning its binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is not attached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ItemSearchLocationBinding>inflateInternal(inflater, R.layout.item_search_location, null, false, component);
  }

  public static ItemSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLocationBinding)bind(component, view, R.layout.item_search_location);
  }
}
