/*
 * Gives typed access to the views of the activity_dynamic_details layout, either by inflating that
 * layout or by attaching to a view tree already inflated from it. The three-argument inflate, the
 * one-argument inflate and the one-argument bind pass DataBindingUtil's default component to their
 * overloads. Those overloads hand R.layout.activity_dynamic_details to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The object those calls return is built
 * by a concrete subclass whose constructor supplies every view, so the fields here are set once
 * and never reassigned.
 */
package com.ixvera.frame.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.frame.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass that has already located each view can be created; callers get
 * instances through the static factories below.
 */
public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Typed as plain View, so code using it can rely only on View methods such as visibility,
   * whatever widget the layout places there.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final SmartRefreshLayout srf;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvThumbNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views in the exact parameter order. A subclass that passes two same-typed views in
   * the wrong order still compiles but leaves fields pointing at the wrong widgets.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImage, ImageView ivPlay, ImageView ivSex, LinearLayout llComment,
      LinearLayout llNum, LinearLayout llSex, View noData, RoundedImageView rivHeader,
      RoundedImageView rivVideoCover, RelativeLayout rlImage, RecyclerView rvComment,
      RecyclerView rvImg, SmartRefreshLayout srf, TextView tvAge, TextView tvAllCommentNum,
      TextView tvCity, TextView tvCommentNum, TextView tvContent, TextView tvDoing, TextView tvName,
      TextView tvNum, TextView tvThumbNum, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivSex = ivSex;
    this.llComment = llComment;
    this.llNum = llNum;
    this.llSex = llSex;
    this.noData = noData;
    this.rivHeader = rivHeader;
    this.rivVideoCover = rivVideoCover;
    this.rlImage = rlImage;
    this.rvComment = rvComment;
    this.rvImg = rvImg;
    this.srf = srf;
    this.tvAge = tvAge;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDoing = tvDoing;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvThumbNum = tvThumbNum;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, so a null root yields a tree with no
    // parent layout params and no attachment.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking form with root null and attachToRoot false, so the returned tree is
    // detached and the caller must add it to a parent itself.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_dynamic_details; the binding is matched against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to this layout
    // id.
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
