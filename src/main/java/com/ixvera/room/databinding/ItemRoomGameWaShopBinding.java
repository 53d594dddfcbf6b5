/*
 * Binds the wa shop item layout, exposing a gift image, a shaped name label, a price text and a
 * shaped info container. inflate creates the view tree from the layout resource and passes its
 * root to bind. bind resolves the four children by ID in fixed order. The first missing one aborts
 * with a NullPointerException that carries its resource name; success yields a holder whose public
 * fields are all non-null.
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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.room.R;

public final class ItemRoomGameWaShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * bind looks this view up by ID like the other children, so it is a descendant of the root
   * rather than the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout viewInfo;

  private ItemRoomGameWaShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull ShapeTextView tvName, @NonNull TextView tvPrice,
      @NonNull ShapeConstraintLayout viewInfo) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameWaShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameWaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached later by addView, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_game_wa_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameWaShopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. When it happens,
    // id still holds the ID of the failed lookup.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_info;
      // The ShapeConstraintLayout type is fixed by this assignment; a view with this ID of another
      // type fails with a ClassCastException.
      ShapeConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to ConstraintLayout at this
      // point.
      return new ItemRoomGameWaShopBinding((ConstraintLayout) rootView, ivGift, tvName, tvPrice,
          viewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
