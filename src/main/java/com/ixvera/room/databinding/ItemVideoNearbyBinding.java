/*
 * Declares the typed view holder for the nearby-video list item: ten non-null view references plus
 * one bindable HomeLivePeopleBean model. Every static inflate and bind method ends in the
 * ViewDataBinding helpers with R.layout.item_video_nearby. The concrete subclass receives the
 * resolved views, and the model is pushed in through setData. Overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoNearbyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvStatus;

  /**
   * Current model for the item; getData returns it as-is, and it stays null until setData is
   * called.
   */
  @Bindable
  protected HomeLivePeopleBean mData;

  protected ItemVideoNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RoundedImageView ivCover, ImageView ivSex, LinearLayout llSex,
      TextView tvContent, TextView tvId, TextView tvName, TextView tvNumber, TextView tvPk,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivSex = ivSex;
    this.llSex = llSex;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPk = tvPk;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the subclass, which stores the bean and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable HomeLivePeopleBean data);

  @Nullable
  public HomeLivePeopleBean getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemVideoNearbyBinding>inflateInternal(inflater, R.layout.item_video_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemVideoNearbyBinding>inflateInternal(inflater, R.layout.item_video_nearby, null, false, component);
  }

  public static ItemVideoNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_nearby layout; the binding returned by the base
    // helper is cast to this type.
    return (ItemVideoNearbyBinding)bind(component, view, R.layout.item_video_nearby);
  }
}
