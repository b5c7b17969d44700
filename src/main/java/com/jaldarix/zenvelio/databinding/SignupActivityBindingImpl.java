/*
 * Binds the signup_activity layout. One pass of mapBindings over the inflated tree fills a 17-slot
 * array, with the root ScrollView at slot 0 and the sixteen id-tagged views at slots 1 through 16.
 * The private constructor casts those views and forwards them to the parent's fields. setVariable
 * routes id 3 to setSignup, which only stores the model. Pending work is one dirty-flag word
 * guarded by the object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it.
 */
package com.jaldarix.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.zenvelio.R;
import com.zenvelio.zenvelio.activity.signup.SignupModelBinder;

public class SignupActivityBindingImpl extends SignupActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the bindings indices read in the private constructor; for
    // example, btn_registration at 15 becomes btnRegistration.
    sViewsWithIds.put(R.id.ll_signup, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.input_layout_name, 3);
    sViewsWithIds.put(R.id.input_name, 4);
    sViewsWithIds.put(R.id.input_layout_mobile, 5);
    sViewsWithIds.put(R.id.input_mobile, 6);
    sViewsWithIds.put(R.id.input_layout_emailid, 7);
    sViewsWithIds.put(R.id.input_email, 8);
    sViewsWithIds.put(R.id.input_layout_pass, 9);
    sViewsWithIds.put(R.id.input_password, 10);
    sViewsWithIds.put(R.id.radioGroup, 11);
    sViewsWithIds.put(R.id.radioMale, 12);
    sViewsWithIds.put(R.id.radioFemale, 13);
    sViewsWithIds.put(R.id.radiotrans, 14);
    sViewsWithIds.put(R.id.btn_registration, 15);
    sViewsWithIds.put(R.id.tv_bottomLogin, 16);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public SignupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SignupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so the indices jump around:
    // inputEmail is slot 8, while inputLayoutEmailid is slot 7.
    super(bindingComponent, root, 0
        , (com.zenvelio.zenvelio.custom.SfProSemiButton) bindings[15]
        , (com.zenvelio.zenvelio.custom.SegoeUiEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.zenvelio.zenvelio.custom.SegoeUiEditText) bindings[6]
        , (com.zenvelio.zenvelio.custom.SegoeUiEditText) bindings[4]
        , (com.zenvelio.zenvelio.custom.SegoeUiEditText) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[14]
        , (com.zenvelio.zenvelio.custom.CustomTextView) bindings[16]
        );
    // Slot 0 holds the root passed to mapBindings, cast here to ScrollView, so the layout's root
    // must be a ScrollView or this cast throws.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
    // 3 is the generated id of the signup variable
    if (3 == variableId) {
      setSignup((com.zenvelio.zenvelio.activity.signup.SignupModelBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference; no flag is set and no rebind is requested.
   */
  public void setSignup(@Nullable SignupModelBinder Signup) {
    this.mSignup = Signup;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen under one lock, so a concurrent invalidateAll is not
      // lost between the read and the clear.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
