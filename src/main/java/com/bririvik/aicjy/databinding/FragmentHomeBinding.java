/*
 * Abstract binding for the tools home. It exposes the native ad container found by id and the
 * @Bindable page and view model, which FragmentHomeBindingImpl sets through setPage and
 * setViewModel and reads in executeBindings.
 */
package com.bririvik.aicjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.aicjy.R;
import com.bririvik.aicjy.module.main.home.HomeFragment;
import com.bririvik.aicjy.module.main.home.HomeViewModel;

/**
 * Binding for the measure-tools home. Its layout is fragment_tools_home, named apart from the
 * app's own fragment_home in the shared resource table.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Set once, from index 6 of the mapped views.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Tool clicks are bound only when both the page and the view model are set.
   */
  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_tools_home, so the root carries "layout/fragment_tools_home_0", the tag
    // the mapper requires before it builds FragmentHomeBindingImpl.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_tools_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
