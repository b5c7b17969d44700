/*
 * Binds title_layout. mapBindings fills a 9-slot array with the root at slot 0 and eight id-tagged
 * views at slots 1 to 8. The private constructor casts them and forwards them to the parent, and
 * the root becomes llParent. With no variables, the dirty-flag word only tracks whether a first
 * rebind is still pending.
 */
package com.jaldarix.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldarix.zenvelio.R;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back_main, 1);
    sViewsWithIds.put(R.id.txt_left_title, 2);
    sViewsWithIds.put(com.zenvelio.zenvelio.R.id.logo, 3);
    sViewsWithIds.put(R.id.txt_center_title, 4);
    sViewsWithIds.put(R.id.txt_right_title, 5);
    sViewsWithIds.put(R.id.txt_filter_title, 6);
    sViewsWithIds.put(R.id.shareImage, 7);
    sViewsWithIds.put(R.id.view_certificate, 8);
  }

  public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        );
    // The root's tag is cleared through llParent, since that field is the root.
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit value 1 as the only pending flag; hasPendingBindings stays true until
        // executeBindings zeroes it.
        mDirtyFlags = 0x1L;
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
    // This layout has no variable ids; the method stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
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
