/*
 * Wraps the avatar item layout, whose only view is a RoundedImageView that is both the root and
 * ivAvatar. inflate builds that view and passes it to bind. Because there are no children to look
 * up, bind performs only a null check and a cast.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRoomAvatarBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  private ItemRoomAvatarBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_room_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAvatarBinding bind(@NonNull View rootView) {
    // Without any child lookups, nothing else would reject a null root, so the check is explicit
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedImageView ivAvatar = (RoundedImageView) rootView;

    // The same instance is passed twice, so getRoot() and ivAvatar always refer to one view.
    return new ItemRoomAvatarBinding((RoundedImageView) rootView, ivAvatar);
  }
}
