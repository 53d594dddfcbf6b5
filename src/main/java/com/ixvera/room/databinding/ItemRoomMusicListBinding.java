/*
 * Holds direct references to the views of the item_room_music_list layout, whose root is a
 * SwipeMenuLayout. The inflate overloads build that layout without attaching it, add it to the
 * parent only on request, and then hand the root to bind. bind looks up each required child by id
 * and builds the holder only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a caller gets either a complete binding or
 * an exception.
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
import com.ixvera.widget.CheckView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRoomMusicListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckView checkbox;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDeleteMusic;

  @NonNull
  public final RoundedImageView ivMusicCover;

  @NonNull
  public final ImageView ivMusicPlayStatus;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by searching for a
   * child id, so it is always the view getRoot returns.
   */
  @NonNull
  public final SwipeMenuLayout swipemenulayout;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTime;

  private ItemRoomMusicListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckView checkbox, @NonNull ImageView iv, @NonNull ImageView ivDeleteMusic,
      @NonNull RoundedImageView ivMusicCover, @NonNull ImageView ivMusicPlayStatus,
      @NonNull SwipeMenuLayout swipemenulayout, @NonNull TextView tvAddMusic,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iv = iv;
    this.ivDeleteMusic = ivDeleteMusic;
    this.ivMusicCover = ivMusicCover;
    this.ivMusicPlayStatus = ivMusicPlayStatus;
    this.swipemenulayout = swipemenulayout;
    this.tvAddMusic = tvAddMusic;
    this.tvDelete = tvDelete;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated with no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself. The
    // parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_room_music_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMusicListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete_music;
      ImageView ivDeleteMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMusic == null) {
        break missingId;
      }

      id = R.id.iv_music_cover;
      RoundedImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.iv_music_play_status;
      ImageView ivMusicPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayStatus == null) {
        break missingId;
      }

      // No lookup here: the root is cast to SwipeMenuLayout directly, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      SwipeMenuLayout swipemenulayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_add_music;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_time;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root cast as above provides rootView.
      return new ItemRoomMusicListBinding((SwipeMenuLayout) rootView, checkbox, iv, ivDeleteMusic,
          ivMusicCover, ivMusicPlayStatus, swipemenulayout, tvAddMusic, tvDelete, tvMusicName,
          tvMusicTime);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns that into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
