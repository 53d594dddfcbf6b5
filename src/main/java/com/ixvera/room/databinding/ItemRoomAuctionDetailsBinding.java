/*
 * Holds typed references to the views of the auction-details item layout, so callers can reach its
 * children without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by ID and builds the holder
 * through the private constructor. The root view is a ConstraintLayout and also serves as
 * clPatInfo. A missing child makes bind throw instead of returning a partly filled holder, so
 * every public field is non-null once construction succeeds.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.room.R;
import com.ixvera.widget.RoomCountdownView;

public final class ItemRoomAuctionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view: bind casts the root to fill this field rather than
   * searching for a child with its own ID.
   */
  @NonNull
  public final ConstraintLayout clPatInfo;

  @NonNull
  public final ConstraintLayout clPatInfoGift;

  @NonNull
  public final LinearLayout clPatInfoRelation;

  @NonNull
  public final ImageView ivGiftCover;

  @NonNull
  public final RecyclerView rvPatUser;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final RoomCountdownView tvPatTimeView;

  @NonNull
  public final TextView tvPatUserMore;

  @NonNull
  public final TextView tvRelaName;

  @NonNull
  public final TextView tvRelaTime;

  private ItemRoomAuctionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPatInfo, @NonNull ConstraintLayout clPatInfoGift,
      @NonNull LinearLayout clPatInfoRelation, @NonNull ImageView ivGiftCover,
      @NonNull RecyclerView rvPatUser, @NonNull TextView tvGiftName,
      @NonNull RoomCountdownView tvPatTimeView, @NonNull TextView tvPatUserMore,
      @NonNull TextView tvRelaName, @NonNull TextView tvRelaTime) {
    this.rootView = rootView;
    this.clPatInfo = clPatInfo;
    this.clPatInfoGift = clPatInfoGift;
    this.clPatInfoRelation = clPatInfoRelation;
    this.ivGiftCover = ivGiftCover;
    this.rvPatUser = rvPatUser;
    this.tvGiftName = tvGiftName;
    this.tvPatTimeView = tvPatTimeView;
    this.tvPatUserMore = tvPatUserMore;
    this.tvRelaName = tvRelaName;
    this.tvRelaTime = tvRelaTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAuctionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAuctionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so the parent still
    // supplies layout params when it is not attached. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_room_auction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAuctionDetailsBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
    // with a ClassCastException before any child lookup runs.
    ConstraintLayout cl_pat_info = (ConstraintLayout) rootView;

    // id always holds the ID of the lookup in progress, so when one fails, the error path below
    // reports exactly that view.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it. Only reaching the
    // end of the block returns a binding.
    missingId: {
      id = R.id.cl_pat_info_gift;
      ConstraintLayout clPatInfoGift = ViewBindings.findChildViewById(rootView, id);
      if (clPatInfoGift == null) {
        break missingId;
      }

      id = R.id.cl_pat_info_relation;
      LinearLayout clPatInfoRelation = ViewBindings.findChildViewById(rootView, id);
      if (clPatInfoRelation == null) {
        break missingId;
      }

      id = R.id.iv_gift_cover;
      ImageView ivGiftCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCover == null) {
        break missingId;
      }

      id = R.id.rv_pat_user;
      RecyclerView rvPatUser = ViewBindings.findChildViewById(rootView, id);
      if (rvPatUser == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_pat_time_view;
      // findChildViewById is generic, so the RoomCountdownView type comes from this assignment. A
      // view that has this ID but a different type fails with a ClassCastException rather than the
      // missing-view error.
      RoomCountdownView tvPatTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvPatTimeView == null) {
        break missingId;
      }

      id = R.id.tv_pat_user_more;
      TextView tvPatUserMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPatUserMore == null) {
        break missingId;
      }

      id = R.id.tv_rela_name;
      TextView tvRelaName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaName == null) {
        break missingId;
      }

      id = R.id.tv_rela_time;
      TextView tvRelaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaTime == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as clPatInfo, so getRoot() and
      // clPatInfo return the same instance.
      return new ItemRoomAuctionDetailsBinding((ConstraintLayout) rootView, cl_pat_info,
          clPatInfoGift, clPatInfoRelation, ivGiftCover, rvPatUser, tvGiftName, tvPatTimeView,
          tvPatUserMore, tvRelaName, tvRelaTime);
    }
    // getResourceName turns the int ID into its full resource name for the message. For example,
    // an absent tv_rela_time is reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
