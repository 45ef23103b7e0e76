/*
 * Abstract base that DialogAngleMeasureTipsBindingImpl extends; it has no views by id and no
 * variables, so it passes only the component, the root and the field count upward.
 */
package com.bririvik.aicjy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_angle_measure_tips, static text only.
 */
public abstract class DialogAngleMeasureTipsBinding extends ViewDataBinding {
  public DialogAngleMeasureTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
