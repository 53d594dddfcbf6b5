/*
 * Binds the item_demand_user layout. inflate creates the ConstraintLayout root, and bind looks up
 * the avatar image and three text views under it by id, failing at once if any is absent. Callers
 * set content on the public fields directly, since no data variable is held.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDemandUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSongNum;

  @NonNull
  public final TextView tvWheatPosition;

  /**
   * Only bind creates instances, so every field is non-null.
   */
  private ItemDemandUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tv, @NonNull TextView tvSongNum,
      @NonNull TextView tvWheatPosition) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tv = tv;
    this.tvSongNum = tvSongNum;
    this.tvWheatPosition = tvWheatPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than during it means bind runs on the item's own root, not
    // on parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demand_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandUserBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_song_num;
      TextView tvSongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSongNum == null) {
        break missingId;
      }

      id = R.id.tv_wheat_position;
      TextView tvWheatPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvWheatPosition == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new ItemDemandUserBinding((ConstraintLayout) rootView, ivAvatar, tv, tvSongNum,
          tvWheatPosition);
    }
    // Example: if tv_song_num is absent, the message ends with that id's full resource name, such
    // as com.ixvera.room:id/tv_song_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
