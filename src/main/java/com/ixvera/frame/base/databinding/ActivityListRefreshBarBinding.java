/*
 * Holds typed references to the views of the activity_list_refresh_bar layout: a ToolBarView, a
 * no-data view, a RecyclerView and a SmartRefreshLayout, each as a final field. The static inflate
 * and bind factories hand the work to ViewDataBinding, which returns the concrete subclass
 * registered for this layout. The overloads that take no component pass DataBindingUtil's default
 * component.
 */
package com.ixvera.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.base.R;
import com.ixvera.widget.ToolBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityListRefreshBarBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Each view reference is set once here and never changes afterwards. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityListRefreshBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView bar, View noData, RecyclerView rvContent, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.noData = noData;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityListRefreshBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new layout to root, while false uses root
    // only to work out layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListRefreshBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListRefreshBarBinding>inflateInternal(inflater, R.layout.activity_list_refresh_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListRefreshBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListRefreshBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityListRefreshBarBinding>inflateInternal(inflater, R.layout.activity_list_refresh_bar, null, false, component);
  }

  /**
   * The view is matched against R.layout.activity_list_refresh_bar, so it should be the root of
   * that inflated layout.
   */
  public static ActivityListRefreshBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListRefreshBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListRefreshBarBinding)bind(component, view, R.layout.activity_list_refresh_bar);
  }
}
