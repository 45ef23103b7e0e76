package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_head_bar: a bare root, no variables and no views.
 */
public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  public LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
