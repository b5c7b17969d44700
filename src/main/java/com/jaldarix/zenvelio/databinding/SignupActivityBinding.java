/*
 * Exposes the sixteen id-tagged views of the signup_activity layout as public final fields. These
 * are the name, mobile, email and password inputs with their TextInputLayout fields, a RadioGroup
 * with radioMale, radioFemale and radiotrans, a back image, the registration button and a bottom
 * text view. A nullable SignupModelBinder is held as the bindable signup variable, stored by the
 * subclass and read back by getSignup. All static inflate and bind factories resolve to
 * ViewDataBinding's inflateInternal or bind against R.layout.signup_activity, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.jaldarix.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.zenvelio.R;
import com.zenvelio.zenvelio.activity.signup.SignupModelBinder;
import com.zenvelio.zenvelio.custom.CustomTextView;
import com.zenvelio.zenvelio.custom.SegoeUiEditText;
import com.zenvelio.zenvelio.custom.SfProSemiButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignupActivityBinding extends ViewDataBinding {
  @NonNull
  public final SfProSemiButton btnRegistration;

  @NonNull
  public final SegoeUiEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmailid;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPass;

  @NonNull
  public final SegoeUiEditText inputMobile;

  @NonNull
  public final SegoeUiEditText inputName;

  @NonNull
  public final SegoeUiEditText inputPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radiotrans;

  @NonNull
  public final CustomTextView tvBottomLogin;

  /**
   * Holds whatever setSignup last stored; it is null until then.
   */
  @Bindable
  protected SignupModelBinder mSignup;

  /**
   * Argument order is alphabetical by field name, not layout order, so the subclass must pass each
   * view in this exact position. Swapping two views of the same type, such as radioMale and
   * radioFemale, would compile but bind the wrong widget.
   */
  protected SignupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SfProSemiButton btnRegistration, SegoeUiEditText inputEmail,
      TextInputLayout inputLayoutEmailid, TextInputLayout inputLayoutMobile,
      TextInputLayout inputLayoutName, TextInputLayout inputLayoutPass,
      SegoeUiEditText inputMobile, SegoeUiEditText inputName, SegoeUiEditText inputPassword,
      ImageView ivBack, LinearLayout llSignup, RadioButton radioFemale, RadioGroup radioGroup,
      RadioButton radioMale, RadioButton radiotrans, CustomTextView tvBottomLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.inputEmail = inputEmail;
    this.inputLayoutEmailid = inputLayoutEmailid;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPass = inputLayoutPass;
    this.inputMobile = inputMobile;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.ivBack = ivBack;
    this.llSignup = llSignup;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radiotrans = radiotrans;
    this.tvBottomLogin = tvBottomLogin;
  }

  public abstract void setSignup(@Nullable SignupModelBinder signup);

  @Nullable
  public SignupModelBinder getSignup() {
    return mSignup;
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped; inflateInternal picks the binding class for
   * R.layout.signup_activity, and the cast to SignupActivityBinding relies on that layout.
   */
  @NonNull
  @Deprecated
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignupActivityBinding>inflateInternal(inflater, R.layout.signup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and the
    // caller adds it, for example via setContentView(getRoot()).
    return ViewDataBinding.<SignupActivityBinding>inflateInternal(inflater, R.layout.signup_activity, null, false, component);
  }

  @NonNull
  public static SignupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignupActivityBinding)bind(component, view, R.layout.signup_activity);
  }
}
