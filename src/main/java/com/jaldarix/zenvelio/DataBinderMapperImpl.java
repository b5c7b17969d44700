package com.jaldarix.zenvelio;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.zenvelio.databinding.ActivityLoginBindingImpl;
import com.jaldarix.zenvelio.databinding.ActivitySplashBindingImpl;
import com.jaldarix.zenvelio.databinding.OtpActivityBindingImpl;
import com.jaldarix.zenvelio.databinding.SignupActivityBindingImpl;
import com.jaldarix.zenvelio.databinding.TitleLayoutBindingImpl;

/**
 * Maps each data-bound layout of the app to a new instance of its binding class. The layout ids
 * come from the same R class each binding uses; both R classes carry the same values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == com.zenvelio.zenvelio.R.layout.activity_splash) {
      return new ActivitySplashBindingImpl(component, view);
    }
    if (layoutId == com.zenvelio.zenvelio.R.layout.activity_login) {
      return new ActivityLoginBindingImpl(component, view);
    }
    if (layoutId == R.layout.signup_activity) {
      return new SignupActivityBindingImpl(component, view);
    }
    if (layoutId == R.layout.otp_activity) {
      return new OtpActivityBindingImpl(component, view);
    }
    if (layoutId == R.layout.title_layout) {
      return new TitleLayoutBindingImpl(component, view);
    }
    // Any other layout has no binding class.
    return null;
  }
}
