/*
 * Holds typed references to the views of the activity_list_refresh_bar_gray layout: a ToolBarView,
 * a no-data view, a RecyclerView and a SmartRefreshLayout, each as a final public field. The
 * static inflate and bind methods go through ViewDataBinding, which builds the concrete subclass
 * tied to this layout id. The overloads without a component argument supply DataBindingUtil's
 * default component.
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

public abstract class ActivityListRefreshBarGrayBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The four view references are fixed here for the binding's whole life. _localFieldCount goes
   * unchanged to the ViewDataBinding constructor.
   */
  protected ActivityListRefreshBarGrayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarView bar, View noData, RecyclerView rvContent,
      SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.noData = noData;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityListRefreshBarGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new layout; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListRefreshBarGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListRefreshBarGrayBinding>inflateInternal(inflater, R.layout.activity_list_refresh_bar_gray, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListRefreshBarGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListRefreshBarGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the returned root must be added to a container by
    // the caller.
    return ViewDataBinding.<ActivityListRefreshBarGrayBinding>inflateInternal(inflater, R.layout.activity_list_refresh_bar_gray, null, false, component);
  }

  /**
   * Looks the binding up by R.layout.activity_list_refresh_bar_gray, so the view should be that
   * layout's inflated root.
   */
  public static ActivityListRefreshBarGrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListRefreshBarGrayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityListRefreshBarGrayBinding)bind(component, view, R.layout.activity_list_refresh_bar_gray);
  }
}
