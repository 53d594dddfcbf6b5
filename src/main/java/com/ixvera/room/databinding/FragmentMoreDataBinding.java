/*
 * Typed holder for the views of fragment_more_data: a container, a sliding tab strip, five text
 * views and a pager. Each static inflate or bind method ends in a ViewDataBinding call with this
 * layout id, and that call returns the concrete subclass that fills the fields. The overloads
 * without a component argument pass DataBindingUtil's default component, so callers seldom need
 * the deprecated forms.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.room.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentMoreDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvFlowingWater;

  @NonNull
  public final TextView tvRoseEarning;

  @NonNull
  public final TextView tvRoseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayData;

  @NonNull
  public final ViewPager vpContent;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0. The view fields are
   * set only after the superclass constructor returns.
   */
  protected FragmentMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData, SlidingTabLayout tab, TextView tvFlowingWater,
      TextView tvRoseEarning, TextView tvRoseNum, TextView tvTime, TextView tvTodayData,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.tab = tab;
    this.tvFlowingWater = tvFlowingWater;
    this.tvRoseEarning = tvRoseEarning;
    this.tvRoseNum = tvRoseNum;
    this.tvTime = tvTime;
    this.tvTodayData = tvTodayData;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated layout.
    return ViewDataBinding.<FragmentMoreDataBinding>inflateInternal(inflater, R.layout.fragment_more_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so layout params from a container are never applied to
    // the root.
    return ViewDataBinding.<FragmentMoreDataBinding>inflateInternal(inflater, R.layout.fragment_more_data, null, false, component);
  }

  public static FragmentMoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_more_data; the cast then narrows the general result to
    // this type.
    return (FragmentMoreDataBinding)bind(component, view, R.layout.fragment_more_data);
  }
}
