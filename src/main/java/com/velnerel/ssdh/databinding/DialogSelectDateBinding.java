/*
 * Declares the binding for dialog_select_date: a public DateWheelLayout field plus one variable, a
 * SelectDateDialog that handles the confirm button. The abstract setter is implemented by the
 * subclass, which stores the dialog, flags it dirty and schedules a rebind so the button is wired
 * to it. The inflate and bind overloads resolve the default component and hand
 * R.layout.dialog_select_date to ViewDataBinding.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.velnerel.ssdh.R;
import com.velnerel.ssdh.ui.dialog.SelectDateDialog;

public abstract class DialogSelectDateBinding extends ViewDataBinding {
  /**
   * This is the only exposed view; the confirm button stays private to the implementation.
   */
  @NonNull
  public final DateWheelLayout date;

  /**
   * Bindable so notifyPropertyChanged(BR.onClickListener) in the setter reaches observers of onClickListener.
   */
  @Bindable
  protected SelectDateDialog mOnClickListener;

  public DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  /**
   * Null is accepted; the confirm button then gets a null handler on the next pass.
   */
  public abstract void setOnClickListener(@Nullable SelectDateDialog onClickListener);

  @Nullable
  public SelectDateDialog getOnClickListener() {
    // Returns the last value set, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout root's own layout params are ignored.
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater, R.layout.dialog_select_date, null, false, component);
  }

  public static DialogSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding builds a binding of this type for the given layout
    // id.
    return (DialogSelectDateBinding)bind(component, view, R.layout.dialog_select_date);
  }
}
