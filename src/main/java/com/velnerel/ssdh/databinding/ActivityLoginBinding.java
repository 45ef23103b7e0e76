/*
 * Exposes the user text view as a field and declares the login screen's two variables, the
 * activity that handles clicks and a login view model. Their abstract setters are implemented by
 * the concrete binding.
 */
package com.velnerel.ssdh.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.ssdh.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;

/**
 * Binding for activity_login: the user line and the sign-in button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUser;

  @Bindable
  protected LoginActivity mOnClickListener;

  @Bindable
  protected AhzyLoginViewModel mViewModel;

  /**
   * tvUser arrives already located so the activity can fill it directly; the base constructor
   * takes the observed-field count.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  public abstract void setOnClickListener(@Nullable LoginActivity onClickListener);

  public abstract void setViewModel(@Nullable AhzyLoginViewModel viewModel);
}
