/*
 * Holds direct references to the wish-gift list item's views: the root layout, an image, a
 * selection indicator and two text views. inflate builds the layout and delegates to bind, which
 * looks up each child by id and fails fast if any is absent. There is no model and no rebind
 * cycle.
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

public final class ItemWishGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind casts the root to fill
   * both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoseNum;

  private ItemWishGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull TextView tvName, @NonNull TextView tvRoseNum) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvRoseNum = tvRoseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but attaching is done by hand
    // afterward; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a view is missing the exception names
    // exactly that one.
    int id;
    // Any break out of this block means a required child was not found; reaching the return means
    // all four were found.
    missingId: {
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rose_num;
      TextView tvRoseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoseNum == null) {
        break missingId;
      }

      return new ItemWishGiftBinding((ConstraintLayout) rootView, clContent, ivImage, ivSelect,
          tvName, tvRoseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
