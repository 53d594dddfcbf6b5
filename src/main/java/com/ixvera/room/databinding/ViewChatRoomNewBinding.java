/*
 * Declares the typed view holder for R.layout.view_chat_room_new: thirty public final references
 * to views of the room screen, plus static factories that either inflate the layout or wrap an
 * existing view. A subclass constructor fills every reference once from the views it resolves. The
 * class gives direct, cast-free access to views such as the chat list, the banner and the bottom
 * buttons. Callers use inflate to create the hierarchy and bind when a view from this layout
 * already exists.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.room.R;
import com.ixvera.room.widget.Room9View;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

import net.center.blurview.ShapeBlurView;

public abstract class ViewChatRoomNewBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null: each is set once in the constructor and never
   * reassigned, so callers may use them directly once a binding exists.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clRoom;

  @NonNull
  public final SVGAImageView enterSvga;

  @NonNull
  public final ImageView ivAudienceApplyWheat;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftIncome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRoomChat;

  @NonNull
  public final ImageView ivRoomGame;

  @NonNull
  public final ImageView ivRoomPk;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final ImageView ivWheat;

  @NonNull
  public final LinearLayout llApplyList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llSeatApply;

  @NonNull
  public final LinearLayout rlApply;

  @NonNull
  public final Room9View room9;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final StatusBarView topStatusBar;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TXCloudVideoView videoAnchor;

  @NonNull
  public final View viewMessageUnread;

  /**
   * Parameters follow alphabetical field order rather than position in the layout.
   * _localFieldCount is the number of observable slots the base class reserves, which is 0 for
   * this layout.
   */
  protected ViewChatRoomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ShapeBlurView blurview, ConstraintLayout clClear, ConstraintLayout clRoom,
      SVGAImageView enterSvga, ImageView ivAudienceApplyWheat, ImageView ivBg, ImageView ivGift,
      ImageView ivGiftIncome, ImageView ivMessage, ImageView ivMore, ImageView ivRoomChat,
      ImageView ivRoomGame, ImageView ivRoomPk, ImageView ivShare, ImageView ivTurntable,
      ImageView ivWheat, LinearLayout llApplyList, LinearLayout llBottom, LinearLayout llButton,
      LinearLayout llSeatApply, LinearLayout rlApply, Room9View room9, RecyclerView rvChat,
      SVGAImageView svga, StatusBarView topStatusBar, TextView tvApplyCount, TextView tvTalk,
      TXCloudVideoView videoAnchor, View viewMessageUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.blurview = blurview;
    this.clClear = clClear;
    this.clRoom = clRoom;
    this.enterSvga = enterSvga;
    this.ivAudienceApplyWheat = ivAudienceApplyWheat;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivGiftIncome = ivGiftIncome;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivRoomChat = ivRoomChat;
    this.ivRoomGame = ivRoomGame;
    this.ivRoomPk = ivRoomPk;
    this.ivShare = ivShare;
    this.ivTurntable = ivTurntable;
    this.ivWheat = ivWheat;
    this.llApplyList = llApplyList;
    this.llBottom = llBottom;
    this.llButton = llButton;
    this.llSeatApply = llSeatApply;
    this.rlApply = rlApply;
    this.room9 = room9;
    this.rvChat = rvChat;
    this.svga = svga;
    this.topStatusBar = topStatusBar;
    this.tvApplyCount = tvApplyCount;
    this.tvTalk = tvTalk;
    this.videoAnchor = videoAnchor;
    this.viewMessageUnread = viewMessageUnread;
  }

  @NonNull
  public static ViewChatRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot true the new root is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_chat_room_new and returns the binding that layout maps to, typed as
    // this class.
    return ViewDataBinding.<ViewChatRoomNewBinding>inflateInternal(inflater, R.layout.view_chat_room_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached hierarchy that the caller must add to a parent
    // itself.
    return ViewDataBinding.<ViewChatRoomNewBinding>inflateInternal(inflater, R.layout.view_chat_room_new, null, false, component);
  }

  public static ViewChatRoomNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from view_chat_room_new without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast assumes view is the root of
    // this layout.
    return (ViewChatRoomNewBinding)bind(component, view, R.layout.view_chat_room_new);
  }
}
