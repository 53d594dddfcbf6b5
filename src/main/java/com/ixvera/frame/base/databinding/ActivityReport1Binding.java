/*
 * Holds typed references to the views of the activity_report1 layout: a toolbar, a title TextView,
 * a RecyclerView named rlvType, a CustomSelectImageView and a ShapeTextView named tvSubmit. The
 * static inflate and bind factories go through ViewDataBinding, which creates the subclass
 * registered for this layout. The forms without a component use DataBindingUtil's default
 * component.
 */
package com.ixvera.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.frame.base.R;
import com.ixvera.widget.ToolBarView;
import com.ixvera.widget.selectimageview.CustomSelectImageView;

public abstract class ActivityReport1Binding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * All five view references are assigned once here and stay fixed; _localFieldCount is passed on
   * unchanged.
   */
  protected ActivityReport1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView bar, CustomSelectImageView ivSelect, RecyclerView rlvType, TextView tvFeedTitle,
      ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivSelect = ivSelect;
    this.rlvType = rlvType;
    this.tvFeedTitle = tvFeedTitle;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReport1Binding>inflateInternal(inflater, R.layout.activity_report1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<ActivityReport1Binding>inflateInternal(inflater, R.layout.activity_report1, null, false, component);
  }

  /**
   * The layout id R.layout.activity_report1 is used to find the binding, so the view should be
   * that layout's root.
   */
  public static ActivityReport1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReport1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReport1Binding)bind(component, view, R.layout.activity_report1);
  }
}
