/*
 * Builds the activity_login binding from an inflated root. mapBindings fills six slots: the root
 * in slot 0 and the five views with ids in slots 1 to 5, as sViewsWithIds lists them. The
 * constructor hands these slots to the base class, tags the root and invalidates. invalidateAll
 * sets the dirty flag and posts a rebind, and executeBindings later clears it. setVariable sends
 * the login variable to setLogin, which only stores the model.
 */
package com.jaldarix.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.modelbinder.LoginModel;

/**
 * Binding for activity_login. It binds no expressions, so executeBindings only resets the dirty
 * flags.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index cast in the private constructor; a view whose id is
    // missing from the layout leaves its slot null, and that field gets null.
    sViewsWithIds.put(R.id.input_mobile, 1);
    sViewsWithIds.put(R.id.input_password, 2);
    sViewsWithIds.put(R.id.label_fp, 3);
    sViewsWithIds.put(R.id.button_login, 4);
    sViewsWithIds.put(R.id.tv_bottom, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the root plus the five views with ids; mapBindings skips any slot of 6 or more.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example, buttonLogin is
    // slot 4 and inputMobile is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The cast throws if the layout root is not a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView0 is the same view as root, so this replaces the null tag just set; a later bind
    // of that view then returns this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the generated id of the login variable
    if (2 == variableId) {
      setLogin((com.zenvelio.zenvelio.modelbinder.LoginModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLogin(@Nullable LoginModel Login) {
    this.mLogin = Login;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
