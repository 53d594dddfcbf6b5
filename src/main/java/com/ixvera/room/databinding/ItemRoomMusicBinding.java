/*
 * Holds references to the views of the music list item, whose root is a SwipeMenuLayout. inflate
 * creates the view tree from the layout and hands its root to bind. bind looks up, by ID, the
 * check, delete, music and header images, the add and delete labels, and the time and name texts.
 * It stops at the first missing view with a NullPointerException naming it. The root serves both
 * as rootView and as swipemenulayout, so those two fields refer to one instance.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRoomMusicBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivMusicTime;

  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * This is the root itself: bind casts the root rather than searching for a child with this name.
   */
  @NonNull
  public final SwipeMenuLayout swipemenulayout;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvName;

  private ItemRoomMusicBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMusic, @NonNull ImageView ivMusicTime,
      @NonNull RoundedImageView rivHeader, @NonNull SwipeMenuLayout swipemenulayout,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvDelete, @NonNull TextView tvMusicTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivMusic = ivMusic;
    this.ivMusicTime = ivMusicTime;
    this.rivHeader = rivHeader;
    this.swipemenulayout = swipemenulayout;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvMusicTime = tvMusicTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_room_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMusicBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the view that actually failed.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below; falling off the end is
    // impossible because the block ends in a return.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_music_time;
      ImageView ivMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicTime == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivHeader == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. If it is not a SwipeMenuLayout, a
      // ClassCastException is thrown, but only after the five earlier lookups have succeeded.
      SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // tv_delete and iv_delete are separate IDs, and both views must be present for bind to
      // succeed.
      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_music_time;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipemenulayout, so getRoot() returns the
      // same object as the swipemenulayout field.
      return new ItemRoomMusicBinding((SwipeMenuLayout) rootView, ivCheck, ivDelete, ivMusic,
          ivMusicTime, rivHeader, swipemenulayout, tvAdd, tvDelete, tvMusicTime, tvName);
    }
    // Names the missing view by its resource name, for example the entry for tv_music_time, rather
    // than by its int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
