/*
 * Declares the view fields of the anchor center layout, each holding a view found by id, plus the
 * static factories that produce a binding for that layout. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand
 * R.layout.activity_anchor_center to the ViewDataBinding helpers, which create the concrete
 * subclass that fills the fields through the protected constructor. The fields are final and set
 * once, so they always point at views of the layout the binding was made from.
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

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public abstract class ActivityAnchorCenterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvCloseDay;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFlowingWater;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLiveCover;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvMyLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomManager;

  @NonNull
  public final TextView tvRoseNum;

  @NonNull
  public final TextView tvShowId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayData;

  /**
   * Parameters follow field name order, not layout order, so the subclass must pass each view in
   * the matching position. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ActivityAnchorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clData, ImageView ivLevel, RoundedImageView rivHeader,
      TextView tvBlackList, TextView tvCloseDay, TextView tvCommonProblem, TextView tvCopy,
      TextView tvFlowingWater, TextView tvLevel, TextView tvLiveCover, TextView tvMore,
      TextView tvMute, TextView tvMyLevel, TextView tvName, TextView tvRoomManager,
      TextView tvRoseNum, TextView tvShowId, TextView tvTime, TextView tvTodayData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clData = clData;
    this.ivLevel = ivLevel;
    this.rivHeader = rivHeader;
    this.tvBlackList = tvBlackList;
    this.tvCloseDay = tvCloseDay;
    this.tvCommonProblem = tvCommonProblem;
    this.tvCopy = tvCopy;
    this.tvFlowingWater = tvFlowingWater;
    this.tvLevel = tvLevel;
    this.tvLiveCover = tvLiveCover;
    this.tvMore = tvMore;
    this.tvMute = tvMute;
    this.tvMyLevel = tvMyLevel;
    this.tvName = tvName;
    this.tvRoomManager = tvRoomManager;
    this.tvRoseNum = tvRoseNum;
    this.tvShowId = tvShowId;
    this.tvTime = tvTime;
    this.tvTodayData = tvTodayData;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view, and the
    // caller adds the view itself.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout's root view gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, null, false, component);
  }

  public static ActivityAnchorCenterBinding bind(@NonNull View view) {
    // Intended for a view inflated from activity_anchor_center.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ActivityAnchorCenterBinding)bind(component, view, R.layout.activity_anchor_center);
  }
}
