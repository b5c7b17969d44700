/*
 * Exposes the nine views of title_layout as public final fields: a RelativeLayout parent, four
 * ImageViews, and four TextViews named for left, center, right and filter titles. Unlike the two
 * screen bindings, it declares no bindable variable, so it carries only view references. The
 * static inflate and bind factories end in ViewDataBinding's inflateInternal or bind with
 * R.layout.title_layout. They add DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.jaldarix.zenvelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.zenvelio.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackMain;

  /**
   * In the concrete binding, llParent receives the root view itself, so it is the same view as
   * getRoot() rather than a child.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView txtCenterTitle;

  @NonNull
  public final TextView txtFilterTitle;

  @NonNull
  public final TextView txtLeftTitle;

  @NonNull
  public final TextView txtRightTitle;

  @NonNull
  public final ImageView viewCertificate;

  /**
   * Parameters follow field-name order, and several share a type, so passing two ImageViews or two
   * TextViews in swapped positions would compile and bind the wrong view.
   */
  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackMain, RelativeLayout llParent, ImageView logo, ImageView shareImage,
      TextView txtCenterTitle, TextView txtFilterTitle, TextView txtLeftTitle, TextView txtRightTitle,
      ImageView viewCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackMain = imgBackMain;
    this.llParent = llParent;
    this.logo = logo;
    this.shareImage = shareImage;
    this.txtCenterTitle = txtCenterTitle;
    this.txtFilterTitle = txtFilterTitle;
    this.txtLeftTitle = txtLeftTitle;
    this.txtRightTitle = txtRightTitle;
    this.viewCertificate = viewCertificate;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from title_layout; the cast to TitleLayoutBinding relies
   * on that layout id.
   */
  @NonNull
  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
  }
}
