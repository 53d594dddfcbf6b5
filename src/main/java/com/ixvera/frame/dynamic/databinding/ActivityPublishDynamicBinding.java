/*
 * Gives typed access to the seven named views of the activity_publish_dynamic layout. The shorter
 * inflate and bind calls fill in DataBindingUtil's default component and delegate to overloads
 * that pass R.layout.activity_publish_dynamic to ViewDataBinding. The object returned comes from a
 * concrete subclass that supplies each view through the constructor, after which the fields never
 * change.
 */
package com.ixvera.frame.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.dynamic.R;
import com.ixvera.widget.selectimageview.CustomSelectImageView;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIsLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPublishDynamic;

  /**
   * Parameters are stored in declaration order. A subclass that swaps two TextView arguments would
   * still compile but would bind the wrong views.
   */
  protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, CustomSelectImageView ivSelect, TextView tvCancel, TextView tvIsLocation,
      TextView tvLocation, TextView tvNumber, TextView tvPublishDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivSelect = ivSelect;
    this.tvCancel = tvCancel;
    this.tvIsLocation = tvIsLocation;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.tvPublishDynamic = tvPublishDynamic;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. With attachToRoot false, the caller must
    // add the tree to a parent.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from activity_publish_dynamic; the result is cast to this
    // type.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
