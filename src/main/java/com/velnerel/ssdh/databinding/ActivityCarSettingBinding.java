/*
 * Holds the car settings screen's list and three text views as public final fields, so the
 * activity reaches them directly and wires them itself. inflate builds the layout and returns the
 * concrete binding registered for it.
 */
package com.velnerel.ssdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.ssdh.R;

/**
 * Binding for activity_car_setting. No variables: the activity wires the exposed views itself.
 */
public abstract class ActivityCarSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCar;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvClear;

  /**
   * Subclasses pass in views they have already located in the inflated layout. The local field
   * count tells the base class how many observable slots to track.
   */
  public ActivityCarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCar, android.widget.TextView tvAdd, android.widget.TextView tvBack, android.widget.TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCar = rvCar;
    this.tvAdd = tvAdd;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
  }

  @NonNull
  public static ActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout id and returns the binding mapped to it through the
    // default binding component. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCarSettingBinding>inflateInternal(inflater, R.layout.activity_car_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
