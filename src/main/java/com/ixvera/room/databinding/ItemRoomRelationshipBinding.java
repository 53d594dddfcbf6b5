/*
 * Holds references to the eleven required children of the item_room_relationship layout, whose
 * root is a ConstraintLayout. inflate builds the layout unattached, adds it to the parent only on
 * request, and passes the root to bind. bind looks the children up one by one in a fixed order and
 * builds the holder only after every lookup succeeds. On the first missing child it throws a
 * NullPointerException naming that id, so later children are never looked up.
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

public final class ItemRoomRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundedImageView rivMy;

  @NonNull
  public final RoundedImageView rivOther;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvRelationship;

  private ItemRoomRelationshipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivLove, @NonNull ImageView ivMore, @NonNull RoundedImageView rivMy,
      @NonNull RoundedImageView rivOther, @NonNull TextView tvDay, @NonNull TextView tvDayTitle,
      @NonNull TextView tvLove, @NonNull TextView tvMyName, @NonNull TextView tvOtherName,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivLove = ivLove;
    this.ivMore = ivMore;
    this.rivMy = rivMy;
    this.rivOther = rivOther;
    this.tvDay = tvDay;
    this.tvDayTitle = tvDayTitle;
    this.tvLove = tvLove;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root itself is returned; the parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_room_relationship, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRelationshipBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both iv_like and tv_day are missing, the
      // message names iv_like because it is checked first.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.riv_my;
      RoundedImageView rivMy = ViewBindings.findChildViewById(rootView, id);
      if (rivMy == null) {
        break missingId;
      }

      id = R.id.riv_other;
      RoundedImageView rivOther = ViewBindings.findChildViewById(rootView, id);
      if (rivOther == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRoomRelationshipBinding((ConstraintLayout) rootView, ivLike, ivLove, ivMore,
          rivMy, rivOther, tvDay, tvDayTitle, tvLove, tvMyName, tvOtherName, tvRelationship);
    }
    // id still holds the id of the lookup that broke out; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
