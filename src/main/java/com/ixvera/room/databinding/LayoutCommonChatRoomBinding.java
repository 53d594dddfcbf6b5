/*
 * Holds typed references to the views of layout_common_chat_room and provides the inflate and bind
 * entry points for it. The library chooses a concrete subclass for that layout id, and that
 * subclass supplies the ten views to the constructor, which assigns each final field once. The
 * static methods differ only in whether a parent view and a binding component are given.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.room.R;
import com.ixvera.room.widget.CountDownTimeTextView;
import com.ixvera.room.widget.MarqueeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Declares no binding variables, so this class only holds view references.
 */
public abstract class LayoutCommonChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnchor;

  /**
   * Root view of the layout. It arrives from slot 0 of the bindings array, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clChatRoomSeat;

  @NonNull
  public final RoundedImageView ivManagerHeader;

  @NonNull
  public final ImageView ivManagerMute;

  @NonNull
  public final SVGAImageView ivManagerSvga;

  @NonNull
  public final ShapeLinearLayout llRedCarpet;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final CountDownTimeTextView tvCountDown;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final MarqueeTextView tvRedStart;

  /**
   * Argument order must match the casts in the concrete subclass. clAnchor and clChatRoomSeat
   * share a type, so swapping them would compile but wire each field to the other view.
   */
  protected LayoutCommonChatRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAnchor, ConstraintLayout clChatRoomSeat,
      RoundedImageView ivManagerHeader, ImageView ivManagerMute, SVGAImageView ivManagerSvga,
      ShapeLinearLayout llRedCarpet, RecyclerView rvSeat, CountDownTimeTextView tvCountDown,
      TextView tvManagerName, MarqueeTextView tvRedStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnchor = clAnchor;
    this.clChatRoomSeat = clChatRoomSeat;
    this.ivManagerHeader = ivManagerHeader;
    this.ivManagerMute = ivManagerMute;
    this.ivManagerSvga = ivManagerSvga;
    this.llRedCarpet = llRedCarpet;
    this.rvSeat = rvSeat;
    this.tvCountDown = tvCountDown;
    this.tvManagerName = tvManagerName;
    this.tvRedStart = tvRedStart;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout params and the
   * caller adds the view later.
   */
  @NonNull
  public static LayoutCommonChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonChatRoomBinding>inflateInternal(inflater, R.layout.layout_common_chat_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root-level layout attributes in the XML are not applied until
   * the view is placed in a parent.
   */
  @NonNull
  public static LayoutCommonChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, matching the one-argument form but with an explicit
    // component.
    return ViewDataBinding.<LayoutCommonChatRoomBinding>inflateInternal(inflater, R.layout.layout_common_chat_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_common_chat_room. The view should be that layout's
   * root, since the library resolves the binding from the layout id given below.
   */
  public static LayoutCommonChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to a subclass of this class.
    return (LayoutCommonChatRoomBinding)bind(component, view, R.layout.layout_common_chat_room);
  }
}
