/*
 * Holds the fan-club list item views and the ClubListBean shown in them. inflate loads
 * item_fans_club_list and bind attaches to an existing view, both through ViewDataBinding, which
 * returns the concrete subclass. That subclass implements setData and updates the views, while
 * getData returns the bean last stored.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.ixvera.room.bean.ClubListBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFansClubListBinding extends ViewDataBinding {
  /**
   * The item's root ConstraintLayout, exposed like the child views.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLoveLevel;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLoveLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setData is called. A null bean leaves the name text empty.
   */
  @Bindable
  protected ClubListBean mData;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemFansClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivLevel, ImageView ivLoveLevel,
      RoundedImageView rivHeader, TextView tvLevel, TextView tvLoveLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivLevel = ivLevel;
    this.ivLoveLevel = ivLoveLevel;
    this.rivHeader = rivHeader;
    this.tvLevel = tvLevel;
    this.tvLoveLevel = tvLoveLevel;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind, so the views change on
   * the next bind pass rather than inside this call.
   */
  public abstract void setData(@Nullable ClubListBean data);

  @Nullable
  public ClubListBean getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component and adds the item to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemFansClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through so binding adapters can be resolved on it.
    return ViewDataBinding.<ItemFansClubListBinding>inflateInternal(inflater, R.layout.item_fans_club_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFansClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemFansClubListBinding>inflateInternal(inflater, R.layout.item_fans_club_list, null, false, component);
  }

  @NonNull
  public static ItemFansClubListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_fans_club_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansClubListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFansClubListBinding)bind(component, view, R.layout.item_fans_club_list);
  }
}
