/*
 * Connects the views of fragment_music_list to their superclass fields, and keeps private
 * references to the root and to an inner RelativeLayout. The id table assigns slots, mapBindings
 * fills a seven-slot array, and the private constructor casts the slots into place. No variables
 * exist, so the single dirty bit only tracks the initial empty pass.
 */
package com.ixvera.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.ixvera.widget.edittext.SearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMusicListBindingImpl extends FragmentMusicListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids start at 2 because slot 0 is the root and slot 1 is the inner layout. That layout has no
    // entry here, so mapBindings fills it without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noData, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final RelativeLayout contentLayout;

  private long dirtyFlags = -1;

  public FragmentMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 covers slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order; noData is passed as a plain View, so any widget
    // type fits that slot.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (View) bindings[2]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[5]
        , (SearchEditText) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    // Both the root and the inner layout have their marker tags cleared; the inner one is never
    // handed to the superclass.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Schedules the first, empty pass.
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
      // Ignores its arguments and reports true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the pending flag; no view is written.
        this.dirtyFlags = 0;
    }
  }
}
