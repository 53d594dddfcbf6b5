/*
 * Abstract data-binding holder for the layout_pk_list layout that exposes each view with an id as
 * a public final field, assigned once by the protected constructor from views a subclass has
 * already located. The four inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.layout_pk_list, and the two bind overloads attach to a view that was already inflated.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * LayoutPkListBindingImpl in this package supplies the views by casting entries of an index-mapped
 * array, so the constructor's parameter order is the contract between the two classes.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class LayoutPkListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftRed;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHangupPk;

  @NonNull
  public final ImageView ivHeaderRed;

  @NonNull
  public final ImageView ivMicRed;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llDownTime;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llPkManager;

  /**
   * Declared as a ConstraintLayout, not a LinearLayout, so code that uses llRed as a LinearLayout
   * will not compile against this field.
   */
  @NonNull
  public final ConstraintLayout llRed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivHeader1Red;

  @NonNull
  public final RoundedImageView rivHeader2Red;

  @NonNull
  public final RoundedImageView rivHeader3Red;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvNameRed;

  @NonNull
  public final TextView tvPkRule;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TXCloudVideoView videoRed;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and
   * LayoutPkListBindingImpl passes 0. Each view argument must arrive in exactly this order,
   * because the subclass matches them by position.
   */
  protected LayoutPkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftRed, ConstraintLayout clRoot, ImageView ivHangupPk,
      ImageView ivHeaderRed, ImageView ivMicRed, ImageView ivResult, LinearLayout llDownTime,
      LinearLayout llGift, LinearLayout llPkManager, ConstraintLayout llRed,
      RecyclerView recyclerView, RoundedImageView rivHeader1Red, RoundedImageView rivHeader2Red,
      RoundedImageView rivHeader3Red, TextView tvGiftNum, TextView tvNameRed, TextView tvPkRule,
      TextView tvPkTime, TXCloudVideoView videoRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftRed = clGiftRed;
    this.clRoot = clRoot;
    this.ivHangupPk = ivHangupPk;
    this.ivHeaderRed = ivHeaderRed;
    this.ivMicRed = ivMicRed;
    this.ivResult = ivResult;
    this.llDownTime = llDownTime;
    this.llGift = llGift;
    this.llPkManager = llPkManager;
    this.llRed = llRed;
    this.recyclerView = recyclerView;
    this.rivHeader1Red = rivHeader1Red;
    this.rivHeader2Red = rivHeader2Red;
    this.rivHeader3Red = rivHeader3Red;
    this.tvGiftNum = tvGiftNum;
    this.tvNameRed = tvNameRed;
    this.tvPkRule = tvPkRule;
    this.tvPkTime = tvPkTime;
    this.videoRed = videoRed;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only serves to
   * build the layout params of the returned root view.
   */
  @NonNull
  public static LayoutPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form lets the caller pick the binding component. inflateInternal inflates
    // R.layout.layout_pk_list and returns the binding created for it, typed by the type argument.
    return ViewDataBinding.<LayoutPkListBinding>inflateInternal(inflater, R.layout.layout_pk_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no layout params built
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkListBinding>inflateInternal(inflater, R.layout.layout_pk_list, null, false, component);
  }

  public static LayoutPkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.layout_pk_list, so view must be the root of
    // that layout, and the cast relies on that.
    return (LayoutPkListBinding)bind(component, view, R.layout.layout_pk_list);
  }
}
