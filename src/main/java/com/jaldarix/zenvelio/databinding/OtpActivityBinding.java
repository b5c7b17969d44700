/*
 * Exposes the views of the otp_activity layout as public final fields and holds a nullable
 * LoginModel as its bindable viewModel variable. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.otp_activity. That call picks the
 * concrete binding, which fills these fields through the protected constructor. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use the
 * inflater-only or view-only forms. Storing the model is left to subclasses through setViewModel,
 * while getViewModel here returns whatever mViewModel holds.
 */
package com.jaldarix.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.zenvelio.R;
import com.zenvelio.zenvelio.modelbinder.LoginModel;

public abstract class OtpActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText inputOtp;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottom1;

  /**
   * Written only by the subclass setter; it stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected LoginModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the five views are kept in the fields
   * in the order given, so a subclass must pass them in exactly this order.
   */
  protected OtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, EditText inputOtp, View titleLayout, TextView tvBottom,
      TextView tvBottom1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.inputOtp = inputOtp;
    this.titleLayout = titleLayout;
    this.tvBottom = tvBottom;
    this.tvBottom1 = tvBottom1;
  }

  public abstract void setViewModel(@Nullable LoginModel viewModel);

  @Nullable
  public LoginModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpActivityBinding>inflateInternal(inflater, R.layout.otp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtpActivityBinding>inflateInternal(inflater, R.layout.otp_activity, null, false, component);
  }

  @NonNull
  public static OtpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpActivityBinding)bind(component, view, R.layout.otp_activity);
  }
}
