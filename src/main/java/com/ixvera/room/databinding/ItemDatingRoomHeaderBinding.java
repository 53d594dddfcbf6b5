/*
 * Wraps the item_dating_room_header layout, whose root is itself the RoundedImageView exposed as
 * rivHeader. Binding therefore needs only a cast, with no child lookup.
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

public final class ItemDatingRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * rootView and rivHeader are always the same object.
   */
  private ItemDatingRoomHeaderBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView rivHeader) {
    this.rootView = rootView;
    this.rivHeader = rivHeader;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatingRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent's layout params
    // apply either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dating_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingRoomHeaderBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail here with a named exception, instead of producing
    // a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RoundedImageView.
    RoundedImageView rivHeader = (RoundedImageView) rootView;

    return new ItemDatingRoomHeaderBinding((RoundedImageView) rootView, rivHeader);
  }
}
