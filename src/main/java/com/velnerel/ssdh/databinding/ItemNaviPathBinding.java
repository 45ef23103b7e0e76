/*
 * Declares the bindable state of a route card and the ways to create its binding. Every inflate
 * overload ends in inflateInternal with R.layout.item_navi_path, and bind attaches to a view
 * already inflated from that layout. The fields hold the values last passed to the setters, which
 * the concrete binding defines so it can mark what changed and schedule a rebind.
 */
package com.velnerel.ssdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velnerel.ssdh.R;
import com.velnerel.ssdh.data.entity.NaviPath;

/**
 * Binding for item_navi_path, a route card. Variables: the NaviPath, its position and the index of
 * the selected route.
 */
public abstract class ItemNaviPathBinding extends ViewDataBinding {
  @Bindable
  protected NaviPath mItem;

  @Bindable
  protected int mPosition;

  /**
   * Held as LiveData rather than an int, so a new value can restyle the card without another
   * setSelectIndex call; the card compares that value with mPosition.
   */
  @Bindable
  protected LiveData<Integer> mSelectIndex;

  public ItemNaviPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NaviPath item);

  @Nullable
  public NaviPath getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setSelectIndex(@Nullable LiveData<Integer> selectIndex);

  @Nullable
  public LiveData<Integer> getSelectIndex() {
    return mSelectIndex;
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true also adds the inflated card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNaviPathBinding>inflateInternal(inflater, R.layout.item_navi_path, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNaviPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the card is not attached and its root layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ItemNaviPathBinding>inflateInternal(inflater, R.layout.item_navi_path, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_navi_path, using the default binding
   * component.
   */
  public static ItemNaviPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNaviPathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNaviPathBinding)bind(component, view, R.layout.item_navi_path);
  }
}
