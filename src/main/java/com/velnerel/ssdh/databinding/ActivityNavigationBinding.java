/*
 * Declares the typed view holder for the activity_navigation layout. It exposes the back frame and
 * icon, the map view, the route list, the start-navigation button and the segment tab bar as final
 * fields. Two bindable variables, the click-handling NavigationActivity and the
 * NavigationViewModel, live in protected fields. Their setters are abstract so the concrete
 * subclass can record them and schedule a rebind, while the getters only return the stored value.
 * All static inflate and bind overloads resolve to R.layout.activity_navigation and fall back to
 * DataBindingUtil's default component.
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

import com.amap.api.maps.MapView;
import com.flyco.tablayout.SegmentTabLayout;
import com.hjq.shape.view.ShapeButton;
import com.velnerel.ssdh.R;
import com.velnerel.ssdh.ui.activity.NavigationActivity;
import com.velnerel.ssdh.viewmodel.NavigationViewModel;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final ShapeButton sbtGoNav;

  @NonNull
  public final SegmentTabLayout stlTab;

  /**
   * Read by the subclass when it builds click handlers; while it is null, the handler references
   * handed to the views are null.
   */
  @Bindable
  protected NavigationActivity mOnClickListener;

  /**
   * Supplies the LiveData the layout observes; while it is null, bound texts resolve to null and
   * the showRoute flag resolves to false.
   */
  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * The views arrive already located from the subclass; _localFieldCount sizes the base class's
   * observer slots.
   */
  public ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBack, ImageView ivBack, MapView mapView, RecyclerView rvRoute,
      ShapeButton sbtGoNav, SegmentTabLayout stlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.mapView = mapView;
    this.rvRoute = rvRoute;
    this.sbtGoNav = sbtGoNav;
    this.stlTab = stlTab;
  }

  /**
   * Assigning the field alone would not refresh the views, so the implementation must also mark
   * the binding dirty and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable NavigationActivity onClickListener);

  @Nullable
  public NavigationActivity getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Same contract as setOnClickListener: store into mViewModel, flag it dirty, request a rebind.
   */
  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned binding's root to a container.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as activity_navigation and casts the result to this type.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
