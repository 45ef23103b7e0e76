/*
 * Declares the two bindable variables of the location settings screen: the activity that handles
 * clicks and the view model. It also declares their abstract setters, and inflate returns the
 * concrete binding for the layout. No views are exposed as fields, so everything on the screen is
 * reached through these two variables.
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

import com.velnerel.ssdh.ui.activity.LocationSettingActivity;
import com.velnerel.ssdh.viewmodel.LocationSettingViewModel;

/**
 * Binding for activity_location_setting: four place slots that show their names and open the
 * activity's selector, plus back.
 */
public abstract class ActivityLocationSettingBinding extends ViewDataBinding {
  /**
   * The concrete binding reads this field when a click arrives. Writes go through
   * setOnClickListener so the change is announced under its BR id.
   */
  @Bindable
  protected LocationSettingActivity mOnClickListener;

  /**
   * Read in executeBindings to reach frequentLocationLive. Replacing it through setViewModel makes
   * the next pass observe the new model's live data.
   */
  @Bindable
  protected LocationSettingViewModel mViewModel;

  public ActivityLocationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setters store the value, raise a dirty bit and fire a property change for the
   * variable's BR id.
   */
  public abstract void setOnClickListener(@Nullable LocationSettingActivity onClickListener);

  public abstract void setViewModel(@Nullable LocationSettingViewModel viewModel);

  @NonNull
  public static ActivityLocationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLocationSettingBinding>inflateInternal(inflater, R.layout.activity_location_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
