/*
 * Typed holder for the eleven views of fragment_publish_sale: two lists, a time row, a gift area
 * with image, name and count, and cancel and confirm texts. Every static inflate or bind call ends
 * in ViewDataBinding with this layout id. That call returns the concrete subclass, which fills
 * these final fields. Overloads without a component argument pass DataBindingUtil's default
 * component. Note that clGiftPrice is typed as a RelativeLayout, so code that uses it must treat
 * it as one.
 */
package com.ixvera.room.databinding;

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

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentPublishSaleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clGiftPrice;

  @NonNull
  public final RoundedImageView ivGiftImage;

  @NonNull
  public final ImageView ivGiftImageAdd;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvLimit;

  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are assigned in the order the parameters are declared, and only after the superclass
   * constructor has run.
   */
  protected FragmentPublishSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clGiftPrice, RoundedImageView ivGiftImage, ImageView ivGiftImageAdd,
      LinearLayout llTime, RecyclerView rvLimit, RecyclerView rvRelationship, TextView tvCancel,
      TextView tvConfirm, TextView tvGiftName, TextView tvGiftNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftPrice = clGiftPrice;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftImageAdd = ivGiftImageAdd;
    this.llTime = llTime;
    this.rvLimit = rvLimit;
    this.rvRelationship = rvRelationship;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentPublishSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed through whether or not one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null because it receives the inflated layout.
    return ViewDataBinding.<FragmentPublishSaleBinding>inflateInternal(inflater, R.layout.fragment_publish_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached and has no parent layout params applied.
    return ViewDataBinding.<FragmentPublishSaleBinding>inflateInternal(inflater, R.layout.fragment_publish_sale, null, false, component);
  }

  public static FragmentPublishSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_publish_sale.
    return (FragmentPublishSaleBinding)bind(component, view, R.layout.fragment_publish_sale);
  }
}
