/*
 * Holds final, typed references to every view with an id in the layout_pk_six layout, so callers
 * can reach them directly instead of searching the view tree. The views form six parallel slots,
 * one suffixed Red and five suffixed Right1 to Right5. Each slot has a container, header image,
 * video view, gift container, three rounded avatars, mic icon, name text, gift count and result
 * image, and a few shared views sit outside the slots. Every static inflate and bind factory ends
 * in a ViewDataBinding helper keyed by R.layout.layout_pk_six, whose result receives the looked-up
 * views through the protected constructor and exposes them here unchanged.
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

public abstract class LayoutPkSixBinding extends ViewDataBinding {

  /**
   * Gift containers, one for the red slot and one for each of the five right slots; the suffix is
   * the only thing tying each one to the same slot's video, name and header fields, so any
   * renaming must keep suffixes aligned across all field groups.
   */
  @NonNull
  public final ConstraintLayout clGiftRed;

  @NonNull
  public final ConstraintLayout clGiftRight1;

  @NonNull
  public final ConstraintLayout clGiftRight2;

  @NonNull
  public final ConstraintLayout clGiftRight3;

  @NonNull
  public final ConstraintLayout clGiftRight4;

  @NonNull
  public final ConstraintLayout clGiftRight5;

  /**
   * Filled from index 0 of the binding array, which holds the layout root rather than a view
   * registered by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Single image outside the six slots, set alongside tvPkRule and tvPkTime from the last three
   * array indices.
   */
  @NonNull
  public final ImageView ivHangupPk;

  /**
   * Header images, one per slot, in the same Red then Right1 to Right5 order used by every other
   * per-slot group.
   */
  @NonNull
  public final ImageView ivHeaderRed;

  @NonNull
  public final ImageView ivHeaderRight1;

  @NonNull
  public final ImageView ivHeaderRight2;

  @NonNull
  public final ImageView ivHeaderRight3;

  @NonNull
  public final ImageView ivHeaderRight4;

  @NonNull
  public final ImageView ivHeaderRight5;

  /**
   * Mic icons per slot, following the header order.
   */
  @NonNull
  public final ImageView ivMicRed;

  @NonNull
  public final ImageView ivMicRight1;

  @NonNull
  public final ImageView ivMicRight2;

  @NonNull
  public final ImageView ivMicRight3;

  @NonNull
  public final ImageView ivMicRight4;

  @NonNull
  public final ImageView ivMicRight5;

  /**
   * Result images; the red slot's one carries no suffix (ivResult), while the other five carry
   * Right1 to Right5.
   */
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultRight1;

  @NonNull
  public final ImageView ivResultRight2;

  @NonNull
  public final ImageView ivResultRight3;

  @NonNull
  public final ImageView ivResultRight4;

  @NonNull
  public final ImageView ivResultRight5;

  /**
   * Gift rows; like ivResult, the red slot's row is the unsuffixed llGift, and the right slots use
   * bare numbers 1 to 5 without Right.
   */
  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGift1;

  @NonNull
  public final LinearLayout llGift2;

  @NonNull
  public final LinearLayout llGift3;

  @NonNull
  public final LinearLayout llGift4;

  @NonNull
  public final LinearLayout llGift5;

  /**
   * Slot containers; they are ConstraintLayout instances despite the ll prefix, so code must not
   * treat them as LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llRed;

  @NonNull
  public final ConstraintLayout llRight1;

  @NonNull
  public final ConstraintLayout llRight2;

  @NonNull
  public final ConstraintLayout llRight3;

  @NonNull
  public final ConstraintLayout llRight4;

  @NonNull
  public final ConstraintLayout llRight5;

  /**
   * First of three avatar rows per slot, numbered 1 to 3 in the field name; for the first right
   * slot the suffix is plain Right rather than Right1, matching its view id riv_header1_right.
   */
  @NonNull
  public final RoundedImageView rivHeader1Red;

  @NonNull
  public final RoundedImageView rivHeader1Right;

  @NonNull
  public final RoundedImageView rivHeader1Right2;

  @NonNull
  public final RoundedImageView rivHeader1Right3;

  @NonNull
  public final RoundedImageView rivHeader1Right4;

  @NonNull
  public final RoundedImageView rivHeader1Right5;

  /**
   * Second avatar row, with the same suffix pattern as the first, including plain Right for slot
   * 1.
   */
  @NonNull
  public final RoundedImageView rivHeader2Red;

  @NonNull
  public final RoundedImageView rivHeader2Right;

  @NonNull
  public final RoundedImageView rivHeader2Right2;

  @NonNull
  public final RoundedImageView rivHeader2Right3;

  @NonNull
  public final RoundedImageView rivHeader2Right4;

  @NonNull
  public final RoundedImageView rivHeader2Right5;

  /**
   * Third avatar row, with the same suffix pattern as the other two rows.
   */
  @NonNull
  public final RoundedImageView rivHeader3Red;

  @NonNull
  public final RoundedImageView rivHeader3Right;

  @NonNull
  public final RoundedImageView rivHeader3Right2;

  @NonNull
  public final RoundedImageView rivHeader3Right3;

  @NonNull
  public final RoundedImageView rivHeader3Right4;

  @NonNull
  public final RoundedImageView rivHeader3Right5;

  /**
   * Gift counts, suffixed like llGift: unsuffixed for red, 1 to 5 for the right slots.
   */
  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftNum1;

  @NonNull
  public final TextView tvGiftNum2;

  @NonNull
  public final TextView tvGiftNum3;

  @NonNull
  public final TextView tvGiftNum4;

  @NonNull
  public final TextView tvGiftNum5;

  /**
   * Name labels per slot, in header order.
   */
  @NonNull
  public final TextView tvNameRed;

  @NonNull
  public final TextView tvNameRight1;

  @NonNull
  public final TextView tvNameRight2;

  @NonNull
  public final TextView tvNameRight3;

  @NonNull
  public final TextView tvNameRight4;

  @NonNull
  public final TextView tvNameRight5;

  /**
   * Shared labels outside the six slots.
   */
  @NonNull
  public final TextView tvPkRule;

  @NonNull
  public final TextView tvPkTime;

  /**
   * Video surfaces, one per slot, typed as com.tencent.rtmp.ui.TXCloudVideoView, so the final
   * per-slot group comes from that package rather than the Android widget set.
   */
  @NonNull
  public final TXCloudVideoView videoRed;

  @NonNull
  public final TXCloudVideoView videoRight1;

  @NonNull
  public final TXCloudVideoView videoRight2;

  @NonNull
  public final TXCloudVideoView videoRight3;

  @NonNull
  public final TXCloudVideoView videoRight4;

  @NonNull
  public final TXCloudVideoView videoRight5;

  /**
   * Stores each view reference handed in by the subclass. The argument order must match the
   * subclass call exactly: long runs of neighbours share a type, so a swapped pair still compiles
   * but wires the wrong view into a field.
   */
  protected LayoutPkSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftRed, ConstraintLayout clGiftRight1, ConstraintLayout clGiftRight2,
      ConstraintLayout clGiftRight3, ConstraintLayout clGiftRight4,
      ConstraintLayout clGiftRight5, ConstraintLayout clRoot, ImageView ivHangupPk,
      ImageView ivHeaderRed, ImageView ivHeaderRight1, ImageView ivHeaderRight2,
      ImageView ivHeaderRight3, ImageView ivHeaderRight4, ImageView ivHeaderRight5,
      ImageView ivMicRed, ImageView ivMicRight1, ImageView ivMicRight2, ImageView ivMicRight3,
      ImageView ivMicRight4, ImageView ivMicRight5, ImageView ivResult, ImageView ivResultRight1,
      ImageView ivResultRight2, ImageView ivResultRight3, ImageView ivResultRight4,
      ImageView ivResultRight5, LinearLayout llGift, LinearLayout llGift1, LinearLayout llGift2,
      LinearLayout llGift3, LinearLayout llGift4, LinearLayout llGift5,
      ConstraintLayout llRed, ConstraintLayout llRight1, ConstraintLayout llRight2,
      ConstraintLayout llRight3, ConstraintLayout llRight4, ConstraintLayout llRight5,
      RoundedImageView rivHeader1Red, RoundedImageView rivHeader1Right,
      RoundedImageView rivHeader1Right2, RoundedImageView rivHeader1Right3,
      RoundedImageView rivHeader1Right4, RoundedImageView rivHeader1Right5,
      RoundedImageView rivHeader2Red, RoundedImageView rivHeader2Right,
      RoundedImageView rivHeader2Right2, RoundedImageView rivHeader2Right3,
      RoundedImageView rivHeader2Right4, RoundedImageView rivHeader2Right5,
      RoundedImageView rivHeader3Red, RoundedImageView rivHeader3Right,
      RoundedImageView rivHeader3Right2, RoundedImageView rivHeader3Right3,
      RoundedImageView rivHeader3Right4, RoundedImageView rivHeader3Right5,
      TextView tvGiftNum, TextView tvGiftNum1, TextView tvGiftNum2, TextView tvGiftNum3,
      TextView tvGiftNum4, TextView tvGiftNum5, TextView tvNameRed, TextView tvNameRight1,
      TextView tvNameRight2, TextView tvNameRight3, TextView tvNameRight4, TextView tvNameRight5,
      TextView tvPkRule, TextView tvPkTime, TXCloudVideoView videoRed, TXCloudVideoView videoRight1,
      TXCloudVideoView videoRight2, TXCloudVideoView videoRight3, TXCloudVideoView videoRight4,
      TXCloudVideoView videoRight5) {
    // The base class keeps the root and component and sizes its observer bookkeeping from
    // _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftRed = clGiftRed;
    this.clGiftRight1 = clGiftRight1;
    this.clGiftRight2 = clGiftRight2;
    this.clGiftRight3 = clGiftRight3;
    this.clGiftRight4 = clGiftRight4;
    this.clGiftRight5 = clGiftRight5;
    this.clRoot = clRoot;
    this.ivHangupPk = ivHangupPk;
    this.ivHeaderRed = ivHeaderRed;
    this.ivHeaderRight1 = ivHeaderRight1;
    this.ivHeaderRight2 = ivHeaderRight2;
    this.ivHeaderRight3 = ivHeaderRight3;
    this.ivHeaderRight4 = ivHeaderRight4;
    this.ivHeaderRight5 = ivHeaderRight5;
    this.ivMicRed = ivMicRed;
    this.ivMicRight1 = ivMicRight1;
    this.ivMicRight2 = ivMicRight2;
    this.ivMicRight3 = ivMicRight3;
    this.ivMicRight4 = ivMicRight4;
    this.ivMicRight5 = ivMicRight5;
    this.ivResult = ivResult;
    this.ivResultRight1 = ivResultRight1;
    this.ivResultRight2 = ivResultRight2;
    this.ivResultRight3 = ivResultRight3;
    this.ivResultRight4 = ivResultRight4;
    this.ivResultRight5 = ivResultRight5;
    this.llGift = llGift;
    this.llGift1 = llGift1;
    this.llGift2 = llGift2;
    this.llGift3 = llGift3;
    this.llGift4 = llGift4;
    this.llGift5 = llGift5;
    this.llRed = llRed;
    this.llRight1 = llRight1;
    this.llRight2 = llRight2;
    this.llRight3 = llRight3;
    this.llRight4 = llRight4;
    this.llRight5 = llRight5;
    this.rivHeader1Red = rivHeader1Red;
    this.rivHeader1Right = rivHeader1Right;
    this.rivHeader1Right2 = rivHeader1Right2;
    this.rivHeader1Right3 = rivHeader1Right3;
    this.rivHeader1Right4 = rivHeader1Right4;
    this.rivHeader1Right5 = rivHeader1Right5;
    this.rivHeader2Red = rivHeader2Red;
    this.rivHeader2Right = rivHeader2Right;
    this.rivHeader2Right2 = rivHeader2Right2;
    this.rivHeader2Right3 = rivHeader2Right3;
    this.rivHeader2Right4 = rivHeader2Right4;
    this.rivHeader2Right5 = rivHeader2Right5;
    this.rivHeader3Red = rivHeader3Red;
    this.rivHeader3Right = rivHeader3Right;
    this.rivHeader3Right2 = rivHeader3Right2;
    this.rivHeader3Right3 = rivHeader3Right3;
    this.rivHeader3Right4 = rivHeader3Right4;
    this.rivHeader3Right5 = rivHeader3Right5;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftNum1 = tvGiftNum1;
    this.tvGiftNum2 = tvGiftNum2;
    this.tvGiftNum3 = tvGiftNum3;
    this.tvGiftNum4 = tvGiftNum4;
    this.tvGiftNum5 = tvGiftNum5;
    this.tvNameRed = tvNameRed;
    this.tvNameRight1 = tvNameRight1;
    this.tvNameRight2 = tvNameRight2;
    this.tvNameRight3 = tvNameRight3;
    this.tvNameRight4 = tvNameRight4;
    this.tvNameRight5 = tvNameRight5;
    this.tvPkRule = tvPkRule;
    this.tvPkTime = tvPkTime;
    this.videoRed = videoRed;
    this.videoRight1 = videoRight1;
    this.videoRight2 = videoRight2;
    this.videoRight3 = videoRight3;
    this.videoRight4 = videoRight4;
    this.videoRight5 = videoRight5;
  }

  /**
   * Inflates layout_pk_six under root with the default DataBindingComponent; when attachToRoot is
   * false, root only supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static LayoutPkSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_pk_six, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPkSixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkSixBinding>inflateInternal(inflater, R.layout.layout_pk_six, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself, and no parent layout params are applied to the root.
   */
  @NonNull
  public static LayoutPkSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_pk_six, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPkSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkSixBinding>inflateInternal(inflater, R.layout.layout_pk_six, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view should be the
   * root of a layout_pk_six hierarchy because the result is cast to this type.
   */
  public static LayoutPkSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPkSixBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view; the unchecked cast relies on that
    // id belonging to this class.
    return (LayoutPkSixBinding)bind(component, view, R.layout.layout_pk_six);
  }
}
