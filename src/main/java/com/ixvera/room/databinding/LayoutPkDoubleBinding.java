/*
 * Holds typed, final references to the 40 views of R.layout.layout_pk_double. These include two
 * TXCloudVideoView surfaces and mirrored sets of Red- and Blue-suffixed header, avatar, name, gift
 * and result views. Callers get an instance from inflate, which builds a new hierarchy, or from
 * bind, which wraps an existing one. Either way ViewDataBinding constructs the concrete subclass,
 * which passes every view once through the protected constructor here. The fields are public and
 * final, so the owning screen reads and updates the views directly.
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

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class LayoutPkDoubleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftBlue;

  @NonNull
  public final ConstraintLayout clGiftRed;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * The layout's root view. The concrete subclass fills it from slot 0 of its mapped array, so it
   * is absent from that subclass's id table.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivAgainst;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivGiftIconBlue;

  @NonNull
  public final ImageView ivHangupPk;

  @NonNull
  public final ImageView ivHeaderBlue;

  @NonNull
  public final ImageView ivHeaderRed;

  @NonNull
  public final ImageView ivMicRed;

  @NonNull
  public final ImageView ivPkLine;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultBlue;

  @NonNull
  public final ImageView ivResultRed;

  @NonNull
  public final TextView ivRoomNumGift;

  @NonNull
  public final LinearLayout llGiftBlue;

  @NonNull
  public final LinearLayout llGiftRed;

  @NonNull
  public final ConstraintLayout llPk;

  @NonNull
  public final ConstraintLayout llPkBlue;

  @NonNull
  public final ConstraintLayout llPkRed;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llView;

  /**
   * Each side has three avatar views numbered 1 to 3. The Red ones sit at slots 12 to 14 and the
   * Blue ones at slots 31 down to 29, so the numbering runs in opposite directions in the
   * subclass's table.
   */
  @NonNull
  public final RoundedImageView rivHeader1Blue;

  @NonNull
  public final RoundedImageView rivHeader1Red;

  @NonNull
  public final RoundedImageView rivHeader2Blue;

  @NonNull
  public final RoundedImageView rivHeader2Red;

  @NonNull
  public final RoundedImageView rivHeader3Blue;

  @NonNull
  public final RoundedImageView rivHeader3Red;

  /**
   * tvGiftBlueNum (slot 5) and tvGiftNumBlue (slot 27) are separate views, so setting text on one
   * leaves the other unchanged.
   */
  @NonNull
  public final TextView tvGiftBlueNum;

  @NonNull
  public final TextView tvGiftNumBlue;

  @NonNull
  public final TextView tvGiftRedNum;

  @NonNull
  public final TextView tvNameBlue;

  @NonNull
  public final TextView tvNameRed;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvRulePk;

  /**
   * The binding only holds the two video surfaces; nothing here starts or stops playback in them.
   */
  @NonNull
  public final TXCloudVideoView videoBlue;

  @NonNull
  public final TXCloudVideoView videoRed;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewRed;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The 40 views follow
   * in field-declaration order, so adding or removing a view means changing this list, the
   * assignments and the subclass's cast list together, or a view lands in the wrong field.
   */
  protected LayoutPkDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftBlue, ConstraintLayout clGiftRed, ConstraintLayout clProgress,
      LinearLayout clRoot, ImageView ivAgainst, ImageView ivGiftIcon, ImageView ivGiftIconBlue,
      ImageView ivHangupPk, ImageView ivHeaderBlue, ImageView ivHeaderRed, ImageView ivMicRed,
      ImageView ivPkLine, ImageView ivResult, ImageView ivResultBlue, ImageView ivResultRed,
      TextView ivRoomNumGift, LinearLayout llGiftBlue, LinearLayout llGiftRed,
      ConstraintLayout llPk, ConstraintLayout llPkBlue, ConstraintLayout llPkRed,
      LinearLayout llTime, LinearLayout llView, RoundedImageView rivHeader1Blue,
      RoundedImageView rivHeader1Red, RoundedImageView rivHeader2Blue,
      RoundedImageView rivHeader2Red, RoundedImageView rivHeader3Blue,
      RoundedImageView rivHeader3Red, TextView tvGiftBlueNum, TextView tvGiftNumBlue,
      TextView tvGiftRedNum, TextView tvNameBlue, TextView tvNameRed, TextView tvPkTime,
      TextView tvRulePk, TXCloudVideoView videoBlue, TXCloudVideoView videoRed, View viewBlue,
      View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftBlue = clGiftBlue;
    this.clGiftRed = clGiftRed;
    this.clProgress = clProgress;
    this.clRoot = clRoot;
    this.ivAgainst = ivAgainst;
    this.ivGiftIcon = ivGiftIcon;
    this.ivGiftIconBlue = ivGiftIconBlue;
    this.ivHangupPk = ivHangupPk;
    this.ivHeaderBlue = ivHeaderBlue;
    this.ivHeaderRed = ivHeaderRed;
    this.ivMicRed = ivMicRed;
    this.ivPkLine = ivPkLine;
    this.ivResult = ivResult;
    this.ivResultBlue = ivResultBlue;
    this.ivResultRed = ivResultRed;
    this.ivRoomNumGift = ivRoomNumGift;
    this.llGiftBlue = llGiftBlue;
    this.llGiftRed = llGiftRed;
    this.llPk = llPk;
    this.llPkBlue = llPkBlue;
    this.llPkRed = llPkRed;
    this.llTime = llTime;
    this.llView = llView;
    this.rivHeader1Blue = rivHeader1Blue;
    this.rivHeader1Red = rivHeader1Red;
    this.rivHeader2Blue = rivHeader2Blue;
    this.rivHeader2Red = rivHeader2Red;
    this.rivHeader3Blue = rivHeader3Blue;
    this.rivHeader3Red = rivHeader3Red;
    this.tvGiftBlueNum = tvGiftBlueNum;
    this.tvGiftNumBlue = tvGiftNumBlue;
    this.tvGiftRedNum = tvGiftRedNum;
    this.tvNameBlue = tvNameBlue;
    this.tvNameRed = tvNameRed;
    this.tvPkTime = tvPkTime;
    this.tvRulePk = tvRulePk;
    this.videoBlue = videoBlue;
    this.videoRed = videoRed;
    this.viewBlue = viewBlue;
    this.viewRed = viewRed;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new hierarchy is added
   * to root, or whether root only supplies layout parameters.
   */
  @NonNull
  public static LayoutPkDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_pk_double and returns its binding subclass, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutPkDoubleBinding>inflateInternal(inflater, R.layout.layout_pk_double, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy. Because there is no parent, the root's layout size attributes
   * are not applied until it is added somewhere.
   */
  @NonNull
  public static LayoutPkDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot are what make this overload detached.
    return ViewDataBinding.<LayoutPkDoubleBinding>inflateInternal(inflater, R.layout.layout_pk_double, null, false, component);
  }

  /**
   * Wraps views that have already been inflated, rather than creating new ones.
   */
  public static LayoutPkDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can match the view to this layout. The cast narrows the
    // base return type.
    return (LayoutPkDoubleBinding)bind(component, view, R.layout.layout_pk_double);
  }
}
