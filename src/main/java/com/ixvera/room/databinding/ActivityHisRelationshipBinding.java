/*
 * Gives typed access to the activity_his_relationship layout: an empty-state view, a RecyclerView
 * and the SmartRefreshLayout that holds it. The inflate overloads without a component pass the
 * default component to the overloads that call ViewDataBinding.inflateInternal with
 * R.layout.activity_his_relationship. The bind pair wraps an existing view. A subclass maps the
 * views and passes them to the protected constructor, which sets the final fields once.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHisRelationshipBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View operations, such as visibility, are available
   * without a cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library; refresh and load-more listeners are set on this
   * field by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three view parameters must stay in the order the subclass passes them: the empty view,
   * then the list, then the refresh layout.
   */
  protected ActivityHisRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityHisRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHisRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding type to the layout id; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHisRelationshipBinding>inflateInternal(inflater, R.layout.activity_his_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHisRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHisRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityHisRelationshipBinding>inflateInternal(inflater, R.layout.activity_his_relationship, null, false, component);
  }

  public static ActivityHisRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHisRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result for a view inflated from this layout.
    return (ActivityHisRelationshipBinding)bind(component, view, R.layout.activity_his_relationship);
  }
}
