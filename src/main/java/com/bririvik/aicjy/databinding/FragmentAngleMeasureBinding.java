/*
 * Abstract binding for fragment_angle_measure. It holds the preview view and the angle pointer
 * found by id, plus the @Bindable page and view model. FragmentAngleMeasureBindingImpl supplies
 * their setters, and the getters read the fields that class writes. inflate is the entry point
 * that yields a binding of this type with the default component.
 */
package com.bririvik.aicjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bririvik.aicjy.R;
import com.bririvik.aicjy.module.measure.angle.AngleMeasureFragment;
import com.bririvik.aicjy.module.measure.angle.AngleMeasurePointer;
import com.bririvik.aicjy.module.measure.angle.AngleMeasureViewModel;

/**
 * Binding for fragment_angle_measure: the camera preview under the angle pointer.
 */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  /**
   * Both view fields are set once by the constructor, from the views mapBindings found by id, and
   * cannot change afterwards.
   */
  @NonNull
  public final AngleMeasurePointer angleMeasurePointer;

  @NonNull
  public final PreviewView previewView;

  @Bindable
  protected AngleMeasureFragment mPage;

  @Bindable
  protected AngleMeasureViewModel mViewModel;

  public FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleMeasurePointer angleMeasurePointer, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleMeasurePointer = angleMeasurePointer;
    this.previewView = previewView;
  }

  public abstract void setPage(@Nullable AngleMeasureFragment page);

  @Nullable
  public AngleMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AngleMeasureViewModel viewModel);

  @Nullable
  public AngleMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_angle_measure; the mapper then checks the root tag and builds
    // FragmentAngleMeasureBindingImpl.
    return ViewDataBinding.<FragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
