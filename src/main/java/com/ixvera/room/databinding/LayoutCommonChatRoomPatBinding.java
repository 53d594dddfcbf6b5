/*
 * Exposes typed, final references to the views of R.layout.layout_common_chat_room_pat, together
 * with the static entry points that produce them. Callers either inflate a new hierarchy through
 * an inflate overload or wrap an existing one through bind. Both paths end in ViewDataBinding,
 * which builds the concrete subclass, and that subclass hands each found view to the protected
 * constructor. The constructor only stores the views, so each field is assigned exactly once and
 * screens read the fields directly instead of searching the hierarchy.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.room.R;
import com.ixvera.room.widget.CountDownTimeTextView;
import com.ixvera.room.widget.MarqueeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutCommonChatRoomPatBinding extends ViewDataBinding {
  /**
   * The layout's root view. The concrete subclass fills it from slot 0 of its mapped view array,
   * so it has no entry in that subclass's id table.
   */
  @NonNull
  public final ConstraintLayout clChatRoomSeat;

  @NonNull
  public final ConstraintLayout clPat;

  @NonNull
  public final ConstraintLayout clPatInfo;

  @NonNull
  public final ConstraintLayout clPatInfoGift;

  @NonNull
  public final LinearLayout clPatInfoRelation;

  @NonNull
  public final RoundedImageView ivManagerHeader;

  @NonNull
  public final ImageView ivManagerMute;

  @NonNull
  public final SVGAImageView ivManagerSvga;

  @NonNull
  public final ImageView ivPatGift;

  @NonNull
  public final ShapeLinearLayout llRedCarpet;

  @NonNull
  public final RecyclerView rvPatUser;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final CountDownTimeTextView tvCountDown;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final ShapeTextView tvPatApply;

  @NonNull
  public final ShapeTextView tvPatApplyList;

  @NonNull
  public final TextView tvPatGiftName;

  @NonNull
  public final ShapeTextView tvPatStart;

  @NonNull
  public final TextView tvPatTime;

  @NonNull
  public final TextView tvPatTimeView;

  @NonNull
  public final TextView tvPatUserMore;

  @NonNull
  public final MarqueeTextView tvRedStart;

  @NonNull
  public final TextView tvRelationship;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * the same order the fields are declared, so a new view must be added to this parameter list, to
   * the assignments below and to the subclass's cast list together.
   */
  protected LayoutCommonChatRoomPatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatRoomSeat, ConstraintLayout clPat, ConstraintLayout clPatInfo,
      ConstraintLayout clPatInfoGift, LinearLayout clPatInfoRelation,
      RoundedImageView ivManagerHeader, ImageView ivManagerMute, SVGAImageView ivManagerSvga,
      ImageView ivPatGift, ShapeLinearLayout llRedCarpet, RecyclerView rvPatUser, RecyclerView rvSeat,
      CountDownTimeTextView tvCountDown, TextView tvManagerName, ShapeTextView tvPatApply,
      ShapeTextView tvPatApplyList, TextView tvPatGiftName, ShapeTextView tvPatStart,
      TextView tvPatTime, TextView tvPatTimeView, TextView tvPatUserMore, MarqueeTextView tvRedStart,
      TextView tvRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatRoomSeat = clChatRoomSeat;
    this.clPat = clPat;
    this.clPatInfo = clPatInfo;
    this.clPatInfoGift = clPatInfoGift;
    this.clPatInfoRelation = clPatInfoRelation;
    this.ivManagerHeader = ivManagerHeader;
    this.ivManagerMute = ivManagerMute;
    this.ivManagerSvga = ivManagerSvga;
    this.ivPatGift = ivPatGift;
    this.llRedCarpet = llRedCarpet;
    this.rvPatUser = rvPatUser;
    this.rvSeat = rvSeat;
    this.tvCountDown = tvCountDown;
    this.tvManagerName = tvManagerName;
    this.tvPatApply = tvPatApply;
    this.tvPatApplyList = tvPatApplyList;
    this.tvPatGiftName = tvPatGiftName;
    this.tvPatStart = tvPatStart;
    this.tvPatTime = tvPatTime;
    this.tvPatTimeView = tvPatTimeView;
    this.tvPatUserMore = tvPatUserMore;
    this.tvRedStart = tvRedStart;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Supplies the default binding component so callers need not pass one. With attachToRoot true
   * the new hierarchy is added to root; otherwise root only provides layout parameters for the top
   * view.
   */
  @NonNull
  public static LayoutCommonChatRoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonChatRoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the matching binding subclass. The
    // explicit type argument gives the return type, so no cast is needed here.
    return ViewDataBinding.<LayoutCommonChatRoomPatBinding>inflateInternal(inflater, R.layout.layout_common_chat_room_pat, root, attachToRoot, component);
  }

  /**
   * Without a parent there is no ViewGroup to build layout parameters from. The root's width and
   * height attributes are therefore not applied until the view is added to a parent.
   */
  @NonNull
  public static LayoutCommonChatRoomPatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonChatRoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot make this the detached variant of the four-argument
    // overload.
    return ViewDataBinding.<LayoutCommonChatRoomPatBinding>inflateInternal(inflater, R.layout.layout_common_chat_room_pat, null, false, component);
  }

  /**
   * Wraps a hierarchy that has already been inflated elsewhere, instead of inflating a new copy.
   */
  public static LayoutCommonChatRoomPatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonChatRoomPatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup tie the view to this layout. The cast is needed because the
    // base bind returns a plain ViewDataBinding.
    return (LayoutCommonChatRoomPatBinding)bind(component, view, R.layout.layout_common_chat_room_pat);
  }
}
