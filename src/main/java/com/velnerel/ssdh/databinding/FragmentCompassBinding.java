/*
 * Declares the typed handle for the compass screen's layout. It holds the two dial image views and
 * the page and view-model variables. Its static inflate and bind methods turn the fragment_compass
 * layout, or a view already inflated from it, into an instance. Every inflate overload ends in
 * inflateInternal with that one layout id, and both bind overloads end in the base bind, so
 * callers get the concrete subclass registered for the layout. Subclasses supply setPage and
 * setViewModel, which fill the protected fields the getters read.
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

import com.velnerel.ssdh.R;
import com.velnerel.ssdh.ui.compass.CompassFragment;
import com.velnerel.ssdh.ui.compass.CompassViewModel;

/**
 * Binding for fragment_compass: the two dials turned by the fragment and the azimuth text.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView compass;

  @NonNull
  public final ImageView compassPoints;

  @Bindable
  protected CompassFragment mPage;

  @Bindable
  protected CompassViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass; the local field count tells the base
   * class how many observed values it must track.
   */
  public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView compass, ImageView compassPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.compassPoints = compassPoints;
  }

  /**
   * Abstract so the subclass decides whether a new page causes a rebind; getPage returns whatever
   * it last stored.
   */
  public abstract void setPage(@Nullable CompassFragment page);

  @Nullable
  public CompassFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CompassViewModel viewModel);

  @Nullable
  public CompassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached; the caller adds the root
    // view wherever it needs it.
    return ViewDataBinding.<FragmentCompassBinding>inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
  }

  public static FragmentCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompassBinding)bind(component, view, R.layout.fragment_compass);
  }
}
