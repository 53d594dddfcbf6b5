/*
 * Connects the eight views of fragment_more_data to their superclass fields. The static table
 * assigns each id a slot, mapBindings fills a nine-slot array, and the private constructor casts
 * the slots into place. The layout has no variables, so one dirty bit only records whether the
 * initial empty pass has run.
 */
package com.ixvera.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.room.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FragmentMoreDataBindingImpl extends FragmentMoreDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout, so ids take slots 1 to 8 and the array needs 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_data, 1);
    sViewsWithIds.put(R.id.tv_today_data, 2);
    sViewsWithIds.put(R.id.tv_rose_num, 3);
    sViewsWithIds.put(R.id.tv_rose_earning, 4);
    sViewsWithIds.put(R.id.tv_flowing_water, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tab, 7);
    sViewsWithIds.put(R.id.vp_content, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set until invalidateAll replaces the value with 1.
   */
  private long dirtyFlags = -1;

  public FragmentMoreDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 is one more than the highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMoreDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass field order: the tab strip is slot 7 and tvFlowingWater is
    // slot 5, so the slot numbers do not ascend.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (SlidingTabLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ViewPager) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The marker tag on the root is cleared before setRootTag attaches this binding to the view.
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
      // The id and value are ignored, and the call reports true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No views need updating, so a pass only clears the pending flag.
        this.dirtyFlags = 0;
    }
  }
}
