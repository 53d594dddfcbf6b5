/*
 * Declares typed, final references to the thirteen named views of the anchor info layout and
 * offers static factories that inflate or attach that layout. Every inflate overload ends in
 * inflateInternal with R.layout.layout_anchor_info. Both bind overloads go through the superclass
 * bind with the same layout id, so the concrete binding created there supplies the views to the
 * constructor.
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

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnchorInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final RoundedImageView rivHeaderAnchor;

  @NonNull
  public final RoundedImageView rivOnlineHeader1;

  @NonNull
  public final RoundedImageView rivOnlineHeader2;

  @NonNull
  public final RoundedImageView rivOnlineHeader3;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvShowId;

  /**
   * Each view is assigned once here and never reassigned. A subclass must pass the views in
   * exactly this parameter order, and _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  protected LayoutAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnchorInfo, ImageView ivClose, ImageView ivFrame, ImageView ivSex,
      LinearLayout llOnline, RoundedImageView rivHeaderAnchor, RoundedImageView rivOnlineHeader1,
      RoundedImageView rivOnlineHeader2, RoundedImageView rivOnlineHeader3, TextView tvAnchorName,
      TextView tvAttention, TextView tvOnlineNum, TextView tvShowId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnchorInfo = clAnchorInfo;
    this.ivClose = ivClose;
    this.ivFrame = ivFrame;
    this.ivSex = ivSex;
    this.llOnline = llOnline;
    this.rivHeaderAnchor = rivHeaderAnchor;
    this.rivOnlineHeader1 = rivOnlineHeader1;
    this.rivOnlineHeader2 = rivOnlineHeader2;
    this.rivOnlineHeader3 = rivOnlineHeader3;
    this.tvAnchorName = tvAnchorName;
    this.tvAttention = tvAttention;
    this.tvOnlineNum = tvOnlineNum;
    this.tvShowId = tvShowId;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static LayoutAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnchorInfoBinding>inflateInternal(inflater, R.layout.layout_anchor_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnchorInfoBinding>inflateInternal(inflater, R.layout.layout_anchor_info, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from layout_anchor_info, because the returned
   * binding is cast to this type.
   */
  public static LayoutAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnchorInfoBinding)bind(component, view, R.layout.layout_anchor_info);
  }
}
