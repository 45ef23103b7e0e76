/*
 * Abstract binding for fragment_vip. It holds priceRecyclerView and two text views found by id,
 * plus the @Bindable page and view model, whose setters are supplied by the class extending it.
 * The mapper builds that class only for a root tagged layout/fragment_vip_0.
 */
package com.bririvik.aicjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.aicjy.R;
import com.bririvik.aicjy.module.vip.VipFragment;
import com.bririvik.aicjy.module.vip.VipViewModel;

/**
 * Binding for fragment_vip: the goods list, the pay channels and the pay button.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * These references are final and fixed at construction; callers use them to reach the views.
   */
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView reCheckURl;

  @NonNull
  public final TextView reCheckVip;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceRecyclerView, TextView reCheckURl, TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.reCheckURl = reCheckURl;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the mapper's getDataBinder then returns the
    // binding as this type.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
