/*
 * View-binding holder for layout_pk_progress that looks up every required view with an id under a
 * given root and keeps each one as a final field, with no data-binding runtime or dirty-flag
 * state. Both inflate overloads inflate the layout and then call bind. bind checks the ids one by
 * one in a fixed order, and the first lookup that returns null exits the labeled block and becomes
 * a NullPointerException naming that id. bind calls the private constructor only when all 22 views
 * are found, so an instance never holds a null field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutPkProgressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blueView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAgainst;

  @NonNull
  public final RoundedImageView ivBlueFraction;

  @NonNull
  public final ImageView ivBluePkStatus;

  @NonNull
  public final ImageView ivHangupPk;

  @NonNull
  public final RoundedImageView ivRedFraction;

  @NonNull
  public final ImageView ivRedPkStatus;

  @NonNull
  public final LinearLayout llPkManager;

  /**
   * Unlike the field of the same name in LayoutPkNewBinding, this one is a plain ConstraintLayout,
   * so PKVideoLayout methods are not reachable through it.
   */
  @NonNull
  public final ConstraintLayout pkVideoLayout;

  @NonNull
  public final View redView;

  @NonNull
  public final RecyclerView rvBlueFraction;

  @NonNull
  public final RecyclerView rvRedFraction;

  @NonNull
  public final TextView tvBlueFraction;

  @NonNull
  public final TextView tvBlueFractionName;

  @NonNull
  public final TextView tvPkRule;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvRedFraction;

  @NonNull
  public final TextView tvRedFractionName;

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewRed;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private LayoutPkProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View blueView,
      @NonNull ConstraintLayout clProgress, @NonNull ImageView iv, @NonNull ImageView ivAgainst,
      @NonNull RoundedImageView ivBlueFraction, @NonNull ImageView ivBluePkStatus,
      @NonNull ImageView ivHangupPk, @NonNull RoundedImageView ivRedFraction,
      @NonNull ImageView ivRedPkStatus, @NonNull LinearLayout llPkManager,
      @NonNull ConstraintLayout pkVideoLayout, @NonNull View redView,
      @NonNull RecyclerView rvBlueFraction, @NonNull RecyclerView rvRedFraction,
      @NonNull TextView tvBlueFraction, @NonNull TextView tvBlueFractionName,
      @NonNull TextView tvPkRule, @NonNull TextView tvPkTime, @NonNull TextView tvRedFraction,
      @NonNull TextView tvRedFractionName, @NonNull View viewBlue, @NonNull View viewRed) {
    this.rootView = rootView;
    this.blueView = blueView;
    this.clProgress = clProgress;
    this.iv = iv;
    this.ivAgainst = ivAgainst;
    this.ivBlueFraction = ivBlueFraction;
    this.ivBluePkStatus = ivBluePkStatus;
    this.ivHangupPk = ivHangupPk;
    this.ivRedFraction = ivRedFraction;
    this.ivRedPkStatus = ivRedPkStatus;
    this.llPkManager = llPkManager;
    this.pkVideoLayout = pkVideoLayout;
    this.redView = redView;
    this.rvBlueFraction = rvBlueFraction;
    this.rvRedFraction = rvRedFraction;
    this.tvBlueFraction = tvBlueFraction;
    this.tvBlueFractionName = tvBlueFractionName;
    this.tvPkRule = tvPkRule;
    this.tvPkTime = tvPkTime;
    this.tvRedFraction = tvRedFraction;
    this.tvRedFractionName = tvRedFractionName;
    this.viewBlue = viewBlue;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout, the type the root was cast to in bind.
    return rootView;
  }

  @NonNull
  public static LayoutPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is detached, and its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_pk_progress, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards. A null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkProgressBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each null result breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.blue_view;
      // findChildViewById searches beneath rootView. A view of the wrong class fails at this
      // assignment with a ClassCastException rather than a break.
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_against;
      ImageView ivAgainst = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainst == null) {
        break missingId;
      }

      id = R.id.iv_blue_fraction;
      RoundedImageView ivBlueFraction = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueFraction == null) {
        break missingId;
      }

      id = R.id.iv_blue_pk_status;
      ImageView ivBluePkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBluePkStatus == null) {
        break missingId;
      }

      id = R.id.iv_hangup_pk;
      ImageView ivHangupPk = ViewBindings.findChildViewById(rootView, id);
      if (ivHangupPk == null) {
        break missingId;
      }

      id = R.id.iv_red_fraction;
      RoundedImageView ivRedFraction = ViewBindings.findChildViewById(rootView, id);
      if (ivRedFraction == null) {
        break missingId;
      }

      id = R.id.iv_red_pk_status;
      ImageView ivRedPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPkStatus == null) {
        break missingId;
      }

      id = R.id.ll_pk_manager;
      LinearLayout llPkManager = ViewBindings.findChildViewById(rootView, id);
      if (llPkManager == null) {
        break missingId;
      }

      id = R.id.pk_video_layout;
      ConstraintLayout pkVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkVideoLayout == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.rv_blue_fraction;
      RecyclerView rvBlueFraction = ViewBindings.findChildViewById(rootView, id);
      if (rvBlueFraction == null) {
        break missingId;
      }

      id = R.id.rv_red_fraction;
      RecyclerView rvRedFraction = ViewBindings.findChildViewById(rootView, id);
      if (rvRedFraction == null) {
        break missingId;
      }

      id = R.id.tv_blue_fraction;
      TextView tvBlueFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueFraction == null) {
        break missingId;
      }

      id = R.id.tv_blue_fraction_name;
      TextView tvBlueFractionName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueFractionName == null) {
        break missingId;
      }

      // For example, if tv_pk_rule is absent, the sixteen views found before it are dropped and
      // the exception names tv_pk_rule. The ids after it are never checked.
      id = R.id.tv_pk_rule;
      TextView tvPkRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRule == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tv_red_fraction;
      TextView tvRedFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvRedFraction == null) {
        break missingId;
      }

      id = R.id.tv_red_fraction_name;
      TextView tvRedFractionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedFractionName == null) {
        break missingId;
      }

      id = R.id.view_blue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a root of another class throws a
      // ClassCastException even when all ids are present.
      return new LayoutPkProgressBinding((ConstraintLayout) rootView, blueView, clProgress, iv,
          ivAgainst, ivBlueFraction, ivBluePkStatus, ivHangupPk, ivRedFraction, ivRedPkStatus,
          llPkManager, pkVideoLayout, redView, rvBlueFraction, rvRedFraction, tvBlueFraction,
          tvBlueFractionName, tvPkRule, tvPkTime, tvRedFraction, tvRedFractionName, viewBlue,
          viewRed);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
