/*
 * Keeps references to the four required children of the item_room_pat_user layout, whose root is a
 * ConstraintLayout. inflate builds the layout unattached, adds it to the parent only on request,
 * and passes the root to bind. bind looks the children up in a fixed order and either returns a
 * full holder or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRoomPatUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPatGift;

  @NonNull
  public final RoundedImageView rivPatHeader;

  @NonNull
  public final TextView tvPatCount;

  @NonNull
  public final TextView tvPatName;

  private ItemRoomPatUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPatGift,
      @NonNull RoundedImageView rivPatHeader, @NonNull TextView tvPatCount,
      @NonNull TextView tvPatName) {
    this.rootView = rootView;
    this.ivPatGift = ivPatGift;
    this.rivPatHeader = rivPatHeader;
    this.tvPatCount = tvPatCount;
    this.tvPatName = tvPatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params,
    // and attaching happens below under attachToParent.
    View root = inflater.inflate(R.layout.item_room_pat_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPatUserBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.iv_pat_gift;
      ImageView ivPatGift = ViewBindings.findChildViewById(rootView, id);
      if (ivPatGift == null) {
        break missingId;
      }

      id = R.id.riv_pat_header;
      RoundedImageView rivPatHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivPatHeader == null) {
        break missingId;
      }

      id = R.id.tv_pat_count;
      TextView tvPatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPatCount == null) {
        break missingId;
      }

      id = R.id.tv_pat_name;
      TextView tvPatName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatName == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemRoomPatUserBinding((ConstraintLayout) rootView, ivPatGift, rivPatHeader,
          tvPatCount, tvPatName);
    }
    // id holds the id of the failed lookup. For example, if ivPatGift is found but rivPatHeader is
    // not, it is R.id.riv_pat_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
