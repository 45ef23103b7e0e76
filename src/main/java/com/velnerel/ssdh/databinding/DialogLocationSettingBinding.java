/*
 * Declares the binding for dialog_location_setting, which exposes no view fields and holds one
 * variable: a LocationSettingDialog used as the click handler for the layout's rows. Subclasses
 * implement setOnClickListener to store that variable, mark it dirty and schedule a rebind, while
 * the getter reads the stored field directly. The static inflate and bind overloads follow the
 * same pattern as the other dialog bindings: default component first, then
 * R.layout.dialog_location_setting handed to ViewDataBinding.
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

import com.velnerel.ssdh.R;
import com.velnerel.ssdh.ui.dialog.LocationSettingDialog;

public abstract class DialogLocationSettingBinding extends ViewDataBinding {
  /**
   * Bindable so notifyPropertyChanged(BR.onClickListener) in the setter reaches anyone observing onClickListener.
   */
  @Bindable
  protected LocationSettingDialog mOnClickListener;

  public DialogLocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the implementation then ignores taps on the two choice rows and gives the
   * dismiss row a null handler.
   */
  public abstract void setOnClickListener(@Nullable LocationSettingDialog onClickListener);

  @Nullable
  public LocationSettingDialog getOnClickListener() {
    // Returns the last value passed to the setter, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocationSettingBinding>inflateInternal(inflater, R.layout.dialog_location_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout root's layout params.
    return ViewDataBinding.<DialogLocationSettingBinding>inflateInternal(inflater, R.layout.dialog_location_setting, null, false, component);
  }

  public static DialogLocationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding builds a binding of this type for the given layout
    // id.
    return (DialogLocationSettingBinding)bind(component, view, R.layout.dialog_location_setting);
  }
}
