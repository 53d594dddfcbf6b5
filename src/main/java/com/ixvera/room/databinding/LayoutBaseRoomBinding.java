/*
 * Declares typed view handles for the layout_base_room layout and the static entry points that
 * create or attach a binding for it. Callers get a binding in one of two ways: inflate builds a
 * new view tree from R.layout.layout_base_room, and bind wraps a view that was already inflated
 * from that layout. Either way, the data binding library picks the concrete subclass registered
 * for the layout id, and that subclass's constructor fills every field once. The fields are final,
 * so each one points at the same view for the life of the binding and never needs a findViewById
 * lookup.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.room.R;
import com.ixvera.room.widget.PkProgressView;
import com.ixvera.room.widget.clearscreen.ClearScreenLayout;
import com.ixvera.room.widget.room.danmu.DanmuView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elsania.gift.RewardLayout;

/**
 * Abstract, so an instance only comes from a concrete subclass supplied through the library. It
 * declares no binding variables, so its fields are plain view references, and holding a binding
 * keeps the whole inflated view tree reachable.
 */
public abstract class LayoutBaseRoomBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarView bar;

  /**
   * Root view of the inflated layout. It comes from slot 0 of the bindings array rather than from
   * an id table entry, so this field and getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRedPackage;

  @NonNull
  public final ShapeLinearLayout clRoomInfo;

  @NonNull
  public final ClearScreenLayout clearLayout;

  @NonNull
  public final DanmuView dmView;

  @NonNull
  public final FrameLayout flMusic;

  @NonNull
  public final FrameLayout flRoomContent;

  @NonNull
  public final FrameLayout flSubContent;

  @NonNull
  public final RewardLayout giftContentRl;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBalanceType;

  @NonNull
  public final ImageView ivBibiGift;

  @NonNull
  public final ImageView ivChatMessage;

  @NonNull
  public final ImageView ivEffectsSwitch;

  @NonNull
  public final ImageView ivGiftIncome;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final ImageView ivRoomGame;

  @NonNull
  public final ImageView ivRoomMusic;

  /**
   * Typed LinearLayout despite its prefix, so code that casts it to an ImageView fails at runtime.
   */
  @NonNull
  public final LinearLayout ivRoomNotice;

  @NonNull
  public final ImageView ivRoomPk;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final PkProgressView layoutPkProgress;

  @NonNull
  public final LinearLayout llApplyList;

  @NonNull
  public final ShapeLinearLayout llBalance;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A ConstraintLayout, not a LinearLayout, as is llWish below; this matters to any code that
   * builds layout params for their children.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llEffectsSwitch;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llSubmitWheat;

  @NonNull
  public final ConstraintLayout llWish;

  @NonNull
  public final RelativeLayout rlChatMessage;

  @NonNull
  public final ProgressBar roomProgressBar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final ImageView svgaClose;

  @NonNull
  public final TextView tvApplyWheat;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvEndPk;

  @NonNull
  public final TextView tvEndPkRule;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvGiftMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final ShapeTextView tvRoomNum;

  @NonNull
  public final TextView tvSubmitWheat;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWishCount;

  @NonNull
  public final TextView tvWishName;

  @NonNull
  public final View viewMessageUnread;

  /**
   * Takes one argument per field, in the exact order the concrete subclass passes its casts. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but wire a
   * field to the wrong view. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected LayoutBaseRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView bar, ConstraintLayout clContent, ConstraintLayout clRedPackage,
      ShapeLinearLayout clRoomInfo, ClearScreenLayout clearLayout, DanmuView dmView,
      FrameLayout flMusic, FrameLayout flRoomContent, FrameLayout flSubContent,
      RewardLayout giftContentRl, RoundedImageView ivAvatar, ImageView ivBackground,
      ImageView ivBalanceType, ImageView ivBibiGift, ImageView ivChatMessage,
      ImageView ivEffectsSwitch, ImageView ivGiftIncome, ImageView ivMic, ImageView ivMoreSetting,
      ImageView ivMute, ImageView ivRedPackage, ImageView ivRoomClose, ImageView ivRoomGame,
      ImageView ivRoomMusic, LinearLayout ivRoomNotice, ImageView ivRoomPk, ImageView ivSendGift,
      ImageView ivSex, ImageView ivShare, ImageView ivTurntable, ImageView ivWish,
      PkProgressView layoutPkProgress, LinearLayout llApplyList, ShapeLinearLayout llBalance,
      LinearLayout llBottom, ConstraintLayout llContent, LinearLayout llEffectsSwitch,
      LinearLayout llRanking, LinearLayout llSubmitWheat, ConstraintLayout llWish,
      RelativeLayout rlChatMessage, ProgressBar roomProgressBar, RecyclerView rvMessage,
      RecyclerView rvOnlineUser, SVGAImageView svga, ImageView svgaClose, TextView tvApplyWheat,
      TextView tvBalance, TextView tvChatMessage, TextView tvDownTime, TextView tvEndPk,
      TextView tvEndPkRule, TextView tvFlow, TextView tvGiftMessage, TextView tvName,
      TextView tvRedNum, ShapeTextView tvRoomNum, TextView tvSubmitWheat, TextView tvUserId,
      TextView tvWishCount, TextView tvWishName, View viewMessageUnread) {
    // The base constructor must run first to store the root and component; after that, each field
    // is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clContent = clContent;
    this.clRedPackage = clRedPackage;
    this.clRoomInfo = clRoomInfo;
    this.clearLayout = clearLayout;
    this.dmView = dmView;
    this.flMusic = flMusic;
    this.flRoomContent = flRoomContent;
    this.flSubContent = flSubContent;
    this.giftContentRl = giftContentRl;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivBalanceType = ivBalanceType;
    this.ivBibiGift = ivBibiGift;
    this.ivChatMessage = ivChatMessage;
    this.ivEffectsSwitch = ivEffectsSwitch;
    this.ivGiftIncome = ivGiftIncome;
    this.ivMic = ivMic;
    this.ivMoreSetting = ivMoreSetting;
    this.ivMute = ivMute;
    this.ivRedPackage = ivRedPackage;
    this.ivRoomClose = ivRoomClose;
    this.ivRoomGame = ivRoomGame;
    this.ivRoomMusic = ivRoomMusic;
    this.ivRoomNotice = ivRoomNotice;
    this.ivRoomPk = ivRoomPk;
    this.ivSendGift = ivSendGift;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivTurntable = ivTurntable;
    this.ivWish = ivWish;
    this.layoutPkProgress = layoutPkProgress;
    this.llApplyList = llApplyList;
    this.llBalance = llBalance;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llEffectsSwitch = llEffectsSwitch;
    this.llRanking = llRanking;
    this.llSubmitWheat = llSubmitWheat;
    this.llWish = llWish;
    this.rlChatMessage = rlChatMessage;
    this.roomProgressBar = roomProgressBar;
    this.rvMessage = rvMessage;
    this.rvOnlineUser = rvOnlineUser;
    this.svga = svga;
    this.svgaClose = svgaClose;
    this.tvApplyWheat = tvApplyWheat;
    this.tvBalance = tvBalance;
    this.tvChatMessage = tvChatMessage;
    this.tvDownTime = tvDownTime;
    this.tvEndPk = tvEndPk;
    this.tvEndPkRule = tvEndPkRule;
    this.tvFlow = tvFlow;
    this.tvGiftMessage = tvGiftMessage;
    this.tvName = tvName;
    this.tvRedNum = tvRedNum;
    this.tvRoomNum = tvRoomNum;
    this.tvSubmitWheat = tvSubmitWheat;
    this.tvUserId = tvUserId;
    this.tvWishCount = tvWishCount;
    this.tvWishName = tvWishName;
    this.viewMessageUnread = viewMessageUnread;
  }

  /**
   * Uses the library's default component, which stays null unless the app installs one through
   * DataBindingUtil.setDefaultComponent. With attachToRoot true the new tree is added to root;
   * with false, root only lends layout params.
   */
  @NonNull
  public static LayoutBaseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_base_room and returns the binding the library builds for
    // that layout id.
    return ViewDataBinding.<LayoutBaseRoomBinding>inflateInternal(inflater, R.layout.layout_base_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root-level layout attributes in the XML are not turned into
   * layout params until the caller adds the view to a parent.
   */
  @NonNull
  public static LayoutBaseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, matching the one-argument form but with an explicit
    // component.
    return ViewDataBinding.<LayoutBaseRoomBinding>inflateInternal(inflater, R.layout.layout_base_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_base_room, for example one returned by a plain
   * LayoutInflater call. The view should be that layout's root, because the library resolves the
   * binding from the layout id passed below.
   */
  public static LayoutBaseRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. It
    // holds as long as the library maps layout_base_room to a subclass of this class.
    return (LayoutBaseRoomBinding)bind(component, view, R.layout.layout_base_room);
  }
}
