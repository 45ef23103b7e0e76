package com.bririvik.aicjy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_ad: the native ad slot, the VIP button (noAction) and the close button
 * (noAction2).
 */
public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView noAction;

  @NonNull
  public final TextView noAction2;

  public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView noAction, TextView noAction2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.noAction = noAction;
    this.noAction2 = noAction2;
  }
}
