/*
 * Abstract data-binding holder for layout_pk_new that exposes each view with an id as a public
 * final field, set once by the protected constructor. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.layout_pk_new, and the bind overloads attach to an
 * existing view. When no component is passed, they supply DataBindingUtil's default component.
 * LayoutPkNewBindingImpl fills the fields by position from its mapped view array.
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
import com.ixvera.room.widget.pk.PKVideoLayout;

public abstract class LayoutPkNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAgainst;

  @NonNull
  public final ImageView ivHangupPk;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llDownTime;

  @NonNull
  public final LinearLayout llPkManager;

  /**
   * Typed as PKVideoLayout, so the layout's pk_video_layout view must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final PKVideoLayout pkVideoLayout;

  @NonNull
  public final TextView tvGiftBlueNum;

  @NonNull
  public final TextView tvGiftRedNum;

  @NonNull
  public final TextView tvPkRule;

  @NonNull
  public final TextView tvPkTime;

  /**
   * viewBlue and viewRed are plain View instances, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewRed;

  /**
   * LayoutPkNewBindingImpl matches these parameters by position. Reordering them without changing
   * its casts would put views in the wrong fields or make a cast fail.
   */
  protected LayoutPkNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, ConstraintLayout clRoot, ImageView ivAgainst,
      ImageView ivHangupPk, ImageView ivResult, LinearLayout llDownTime, LinearLayout llPkManager,
      PKVideoLayout pkVideoLayout, TextView tvGiftBlueNum, TextView tvGiftRedNum, TextView tvPkRule,
      TextView tvPkTime, View viewBlue, View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.clRoot = clRoot;
    this.ivAgainst = ivAgainst;
    this.ivHangupPk = ivHangupPk;
    this.ivResult = ivResult;
    this.llDownTime = llDownTime;
    this.llPkManager = llPkManager;
    this.pkVideoLayout = pkVideoLayout;
    this.tvGiftBlueNum = tvGiftBlueNum;
    this.tvGiftRedNum = tvGiftRedNum;
    this.tvPkRule = tvPkRule;
    this.tvPkTime = tvPkTime;
    this.viewBlue = viewBlue;
    this.viewRed = viewRed;
  }

  @NonNull
  public static LayoutPkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkNewBinding>inflateInternal(inflater, R.layout.layout_pk_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params derived
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkNewBinding>inflateInternal(inflater, R.layout.layout_pk_new, null, false, component);
  }

  public static LayoutPkNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of layout_pk_new, because the result is cast to this
    // type.
    return (LayoutPkNewBinding)bind(component, view, R.layout.layout_pk_new);
  }
}
