/*
 * Declares typed view fields for the item_room_online_list layout as an abstract data binding
 * class, with a concrete subclass passing the views into the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * binding component. The data binding library resolves the concrete class from the layout id,
 * which is why results are typed or cast back to this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRoomOnlineListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
   * tracking; the Impl subclass passes 0.
   */
  protected ItemRoomOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExclusive, ImageView ivLevel, ImageView ivSex, LinearLayout llCenter,
      LinearLayout llSex, RoundedImageView rivHeader, TextView tvAge, TextView tvCity,
      TextView tvIdentity, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExclusive = ivExclusive;
    this.ivLevel = ivLevel;
    this.ivSex = ivSex;
    this.llCenter = llCenter;
    this.llSex = llSex;
    this.rivHeader = rivHeader;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, which does the actual inflation with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so attaching is left to the library call, unlike the
    // view binding classes, which attach by hand.
    return ViewDataBinding.<ItemRoomOnlineListBinding>inflateInternal(inflater, R.layout.item_room_online_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, matching the single-argument inflate: the view is created unattached
    // and without parent layout params.
    return ViewDataBinding.<ItemRoomOnlineListBinding>inflateInternal(inflater, R.layout.item_room_online_list, null, false, component);
  }

  public static ItemRoomOnlineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomOnlineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_room_online_list layout, since the library
    // picks the binding class by that layout id.
    return (ItemRoomOnlineListBinding)bind(component, view, R.layout.item_room_online_list);
  }
}
