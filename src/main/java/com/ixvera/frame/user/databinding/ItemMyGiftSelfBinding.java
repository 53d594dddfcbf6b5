/*
 * Wraps the item_my_gift_self layout, whose root is a LinearLayout. It exposes an SVGA animation
 * view for the gift and two text views for its name and count. inflate creates the tree, and bind
 * finds the three children by id, throwing a NullPointerException that names the first one
 * missing.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.frame.user.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMyGiftSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  private ItemMyGiftSelfBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always gets false for attaching, and attachToParent is applied afterwards,
    // so a true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_gift_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftSelfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_gift, tv_gift_name, tv_gift_num. Any null ends the block with id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.iv_gift;
      SVGAImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the layout's root, or this cast throws
      // ClassCastException.
      return new ItemMyGiftSelfBinding((LinearLayout) rootView, ivGift, tvGiftName, tvGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
