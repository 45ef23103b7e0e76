/*
 * The abstract data-binding class for activity_add_car. It holds final references to the layout's
 * seven id-bearing views and an inflate method that builds the concrete binding through
 * DataBindingUtil's default component. The constructor fills each reference once, with views that
 * ActivityAddCarBindingImpl finds by id and passes in.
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
 * Binding for activity_add_car. No variables: the activity wires the exposed views itself.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etBrand;

  @NonNull
  public final android.widget.EditText etMileage;

  @NonNull
  public final android.widget.EditText etNumber;

  @NonNull
  public final android.widget.Switch swDefault;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  public ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etBrand, android.widget.EditText etMileage, android.widget.EditText etNumber, android.widget.Switch swDefault, android.widget.TextView tvBack, android.widget.TextView tvDate, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrand = etBrand;
    this.etMileage = etMileage;
    this.etNumber = etNumber;
    this.swDefault = swDefault;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns the binding mapped onto it; with attachToRoot true, the view
    // is also added to root.
    return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
