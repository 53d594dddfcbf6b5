/*
 * Gives typed access to the activity_high_quality_anchor layout: three LinearLayout rows, each
 * paired with a TextView value, plus a rounded cover image and a confirm TextView. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * inflate R.layout.activity_high_quality_anchor through ViewDataBinding.inflateInternal. The bind
 * pair wraps an already inflated view. A subclass locates the views and passes them to the
 * protected constructor, which assigns each final field once.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityHighQualityAnchorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llHeight;

  /**
   * A RoundedImageView, so corner settings come from that library rather than from clipping code
   * in the caller.
   */
  @NonNull
  public final RoundedImageView rivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  /**
   * A TextView that callers use as the confirm control; any click behavior is attached from
   * outside this class.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeight;

  /**
   * The parameter order must line up with the subclass's casts; two parameters of the same type in
   * swapped positions would silently exchange views.
   */
  protected ActivityHighQualityAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddress, LinearLayout llAge, LinearLayout llHeight,
      RoundedImageView rivCover, TextView tvAddress, TextView tvAge, TextView tvConfirm,
      TextView tvHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.llAge = llAge;
    this.llHeight = llHeight;
    this.rivCover = rivCover;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvConfirm = tvConfirm;
    this.tvHeight = tvHeight;
  }

  @NonNull
  public static ActivityHighQualityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller needs only the inflater, an optional
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighQualityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding type to the layout id; a parent given here supplies layout parameters and,
    // when attachToRoot is true, receives the view.
    return ViewDataBinding.<ActivityHighQualityAnchorBinding>inflateInternal(inflater, R.layout.activity_high_quality_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHighQualityAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHighQualityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view.
    return ViewDataBinding.<ActivityHighQualityAnchorBinding>inflateInternal(inflater, R.layout.activity_high_quality_anchor, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is filled in.
   */
  public static ActivityHighQualityAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHighQualityAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind to this binding type.
    return (ActivityHighQualityAnchorBinding)bind(component, view, R.layout.activity_high_quality_anchor);
  }
}
