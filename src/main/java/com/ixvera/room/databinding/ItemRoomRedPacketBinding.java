/*
 * Holds the ConstraintLayout root of the item_room_red_packet layout together with its two
 * required children, ivImage and tvDownTime. inflate builds the layout unattached, adds it to the
 * parent only on request, and hands the root to bind. bind finds both children by id, checking
 * iv_image first. If either child is missing, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial holder.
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

public final class ItemRoomRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDownTime;

  private ItemRoomRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDownTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDownTime = tvDownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned and the parent only supplies layout
    // params; attaching is handled below.
    View root = inflater.inflate(R.layout.item_room_red_packet, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRedPacketBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemRoomRedPacketBinding((ConstraintLayout) rootView, ivImage, tvDownTime);
    }
    // id still names the failed lookup; if iv_image was found but tv_down_time was not, the
    // message names tv_down_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
