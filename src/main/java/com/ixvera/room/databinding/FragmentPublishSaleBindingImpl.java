/*
 * Connects the eleven views of fragment_publish_sale to the superclass fields. The static table
 * assigns slots 1 to 11, mapBindings fills a twelve-slot array with the root at slot 0, and the
 * private constructor casts each slot. There are no variables, so one dirty bit only records
 * whether the initial empty pass has run.
 */
package com.ixvera.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentPublishSaleBindingImpl extends FragmentPublishSaleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eleven ids plus the root at slot 0 give the array size of 12 used by the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_relationship, 1);
    sViewsWithIds.put(R.id.rv_limit, 2);
    sViewsWithIds.put(R.id.ll_time, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.cl_gift_price, 5);
    sViewsWithIds.put(R.id.iv_gift_image_add, 6);
    sViewsWithIds.put(R.id.iv_gift_image, 7);
    sViewsWithIds.put(R.id.tv_gift_name, 8);
    sViewsWithIds.put(R.id.tv_gift_num, 9);
    sViewsWithIds.put(R.id.tv_cancel, 10);
    sViewsWithIds.put(R.id.tv_confirm, 11);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set until invalidateAll narrows the value to 1.
   */
  private long dirtyFlags = -1;

  public FragmentPublishSaleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPublishSaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass field order: slot 5, the gift price container, comes first
    // and slot 4, the time text, comes last. A widget type mismatch in the layout throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RoundedImageView) bindings[7]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's marker tag is cleared, and setRootTag then stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The id and value are ignored; every call returns true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view is updated; the pass only resets the flag so hasPendingBindings turns false.
        this.dirtyFlags = 0;
    }
  }
}
