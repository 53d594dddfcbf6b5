/*
 * Abstract data-binding class for the chat message item layout, declaring the typed view fields
 * that a concrete subclass fills. The static inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID, and the data-binding
 * runtime creates the matching subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Unlike the view-binding classes, this one also takes part
 * in the pending-binding cycle of ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.ixvera.widget.UserDetailsLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final RoundedImageView ivMessageImage;

  @NonNull
  public final ConstraintLayout rlBack;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserDetailsLabelView userDetailsLabel;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observed
   * fields; the subclass passes 0.
   */
  protected ItemRoomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivFrame, RoundedImageView ivMessageImage,
      ConstraintLayout rlBack, TextView tvMsg, TextView tvUserName,
      UserDetailsLabelView userDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivMessageImage = ivMessageImage;
    this.rlBack = rlBack;
    this.tvMsg = tvMsg;
    this.tvUserName = tvUserName;
    this.userDetailsLabel = userDetailsLabel;
  }

  @NonNull
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_room_message and returns the binding created for it. The type
    // argument only fixes the return type, so that layout must map to a subclass of this class.
    return ViewDataBinding.<ItemRoomMessageBinding>inflateInternal(inflater, R.layout.item_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ItemRoomMessageBinding>inflateInternal(inflater, R.layout.item_room_message, null, false, component);
  }

  public static ItemRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping item_room_message to a subclass of this class, so
    // view must be the root of that layout.
    return (ItemRoomMessageBinding)bind(component, view, R.layout.item_room_message);
  }
}
