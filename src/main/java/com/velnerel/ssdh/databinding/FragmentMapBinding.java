/*
 * Declares the typed handle for the map screen's layout. It exposes the locate image and the map
 * view, and it holds the click-target fragment and the view model as bindable variables. Its
 * static methods build an instance either by inflating fragment_map or by binding a view already
 * inflated from it. Subclasses must supply both setters, which fill the protected fields the
 * getters return.
 */
package com.velnerel.ssdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.maps.MapView;
import com.velnerel.ssdh.R;
import com.velnerel.ssdh.ui.fragment.MapFragment;
import com.velnerel.ssdh.viewmodel.MapViewModel;

/**
 * Binding for fragment_map. The map view carries the id map in the layout; callers read it as
 * mapView.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapView;

  @Bindable
  protected MapFragment mOnClickListener;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass; the local field count tells the base
   * class how many observed values it tracks.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.mapView = mapView;
  }

  public abstract void setOnClickListener(@Nullable MapFragment onClickListener);

  @Nullable
  public MapFragment getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the one-argument inflate share the path
    // of the component-taking overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_map under root, attaching only if attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_map, the layout id passed to the base
    // bind.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
