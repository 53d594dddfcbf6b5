/*
 * Typed holder for R.layout.view_chat_room_pat: nine final references, plus static factories that
 * inflate the layout or wrap an existing root. Two of the references, infoAnchor and chatRoomSeat,
 * are child bindings of included layouts rather than views. Code reaches the views inside those
 * includes through the child bindings.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class ViewChatRoomPatBinding extends ViewDataBinding {

  @NonNull
  public final MZBannerView bannerRanking;

  /**
   * A binding object, not a view: its own fields give access to the views of the included layout.
   */
  @NonNull
  public final LayoutCommonChatRoomPatBinding chatRoomSeat;

  @NonNull
  public final ConstraintLayout cl9Room;

  /**
   * Also a child binding; ViewChatRoom9BindingImpl uses the same LayoutAnchorInfoBinding type at
   * the same slot.
   */
  @NonNull
  public final LayoutAnchorInfoBinding infoAnchor;

  @NonNull
  public final ImageView ivRoomMusic;

  @NonNull
  public final MZBannerView ruleBanner;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final TextView tvGiftEffectSound;

  @NonNull
  public final TextView tvRoomNotice;

  /**
   * Parameters follow alphabetical field order; the subclass passes 2 as _localFieldCount, one
   * slot per child binding.
   */
  protected ViewChatRoomPatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerRanking, LayoutCommonChatRoomPatBinding chatRoomSeat,
      ConstraintLayout cl9Room, LayoutAnchorInfoBinding infoAnchor, ImageView ivRoomMusic,
      MZBannerView ruleBanner, RecyclerView rvRedPacket, TextView tvGiftEffectSound,
      TextView tvRoomNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRanking = bannerRanking;
    this.chatRoomSeat = chatRoomSeat;
    this.cl9Room = cl9Room;
    this.infoAnchor = infoAnchor;
    this.ivRoomMusic = ivRoomMusic;
    this.ruleBanner = ruleBanner;
    this.rvRedPacket = rvRedPacket;
    this.tvGiftEffectSound = tvGiftEffectSound;
    this.tvRoomNotice = tvRoomNotice;
  }

  @NonNull
  public static ViewChatRoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot decides whether the new root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatRoomPatBinding>inflateInternal(inflater, R.layout.view_chat_room_pat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomPatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ViewChatRoomPatBinding>inflateInternal(inflater, R.layout.view_chat_room_pat, null, false, component);
  }

  public static ViewChatRoomPatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomPatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from view_chat_room_pat; the cast assumes
    // that layout.
    return (ViewChatRoomPatBinding)bind(component, view, R.layout.view_chat_room_pat);
  }
}
