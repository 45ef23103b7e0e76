package com.velnerel.ssdh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_lead: a bare root, no variables and no views.
 */
public abstract class ActivityLeadBinding extends ViewDataBinding {
  public ActivityLeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
