/*
 * Declares the typed view holder for activity_search_location. It exposes the back frame and icon
 * plus two RecyclerViews, one for history and one for results, as final fields. It carries two
 * bindable variables, the SearchLocationActivity used for clicks and the SearchLocationViewModel.
 * Their setters are abstract, leaving the concrete subclass to store the value and trigger a
 * rebind, and the getters return the stored references. All inflate and bind overloads target
 * R.layout.activity_search_location and default to DataBindingUtil's default component.
 */
package com.velnerel.ssdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.ssdh.R;
import com.velnerel.ssdh.ui.activity.SearchLocationActivity;
import com.velnerel.ssdh.viewmodel.SearchLocationViewModel;

public abstract class ActivitySearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the activity used for click handling; getOnClickListener returns it as stored, null
   * included.
   */
  @Bindable
  protected SearchLocationActivity mOnClickListener;

  /**
   * Holds the current view model; null until the subclass's setViewModel records one.
   */
  @Bindable
  protected SearchLocationViewModel mViewModel;

  /**
   * The subclass supplies the views already located; _localFieldCount is passed up to size the
   * base class's observer slots.
   */
  public ActivitySearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, ImageView ivBack, RecyclerView rvHistoryList,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.rvHistoryList = rvHistoryList;
    this.rvList = rvList;
  }

  /**
   * Storing into mOnClickListener and scheduling a rebind is left to the subclass; the getter
   * below only reads the field.
   */
  public abstract void setOnClickListener(@Nullable SearchLocationActivity onClickListener);

  @Nullable
  public SearchLocationActivity getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable SearchLocationViewModel viewModel);

  @Nullable
  public SearchLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivitySearchLocationBinding>inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
  }

  public static ActivitySearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as activity_search_location through the base bind and casts the
    // result to this type.
    return (ActivitySearchLocationBinding)bind(component, view, R.layout.activity_search_location);
  }
}
