/*
 * Declares typed view fields for the item_room_user layout as an abstract data binding class:
 * ivLevel, rivHeader, tvMoney and tvName. A concrete subclass passes those views into the
 * protected constructor. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The non-deprecated
 * ones supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRoomUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  protected ItemRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, RoundedImageView rivHeader, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.rivHeader = rivHeader;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; attachToRoot is forwarded
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library performs both inflation and attaching, so unlike the view binding classes no
    // manual addView is needed.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, matching the one-argument inflate: the view is created detached.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, null, false, component);
  }

  public static ItemRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_room_user layout, since the concrete class
    // is chosen from that layout id.
    return (ItemRoomUserBinding)bind(component, view, R.layout.item_room_user);
  }
}
