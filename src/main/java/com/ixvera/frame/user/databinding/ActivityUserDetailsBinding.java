/*
 * Gives the user details screen typed, non-null references to fifty-three views of the
 * activity_user_details layout. They range from the app bar and collapsing toolbar to the two
 * ViewPagers. Instances come only from the static inflate and bind methods, which pass the layout
 * id to ViewDataBinding. ViewDataBinding creates the concrete subclass for that id, and the
 * subclass supplies every view through the protected constructor. Each field is final and assigned
 * only there, so it refers to a view of the same tree for the binding's whole life.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.frame.user.R;
import com.ixvera.widget.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  /**
   * First of the view handles, which are sorted by name rather than by position in the layout; the
   * constructor receives them in this same order.
   */
  @NonNull
  public final AppBarLayout ablTop;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Despite its prefix, clVoice is declared as a LinearLayout, and code must use that type.
   */
  @NonNull
  public final LinearLayout clVoice;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivDynamicLine;

  /**
   * Declared with the SVGA player's own view type, so callers can use that class's API on it
   * without a cast.
   */
  @NonNull
  public final SVGAImageView ivHeard;

  @NonNull
  public final ImageView ivInformationLinee;

  @NonNull
  public final ImageView ivLevelCharm;

  @NonNull
  public final ImageView ivLevelWealth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhotoAlbumLine;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llShowBottom;

  /**
   * llShowId and the two viewLevel fields use ShapeLinearLayout, unlike the other ll fields. The
   * subclass casts each view to its declared type, so the widget in the layout and the type here
   * must agree, or construction fails with a ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llShowId;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final ConstraintLayout rlBanner;

  /**
   * Typed as StatusBarView from the shared widget package, so its own methods are available
   * without a cast.
   */
  @NonNull
  public final StatusBarView topStatusBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvAuth;

  /**
   * tvBannerNum and tvInfo are ShapeTextViews while the other tv fields are plain TextViews; a
   * caller needing shape features must use these two fields.
   */
  @NonNull
  public final ShapeTextView tvBannerNum;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ShapeTextView tvInfo;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLevelCharm;

  @NonNull
  public final TextView tvLevelWealth;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvShowId;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoOther;

  @NonNull
  public final TextView tvVoiceOther;

  @NonNull
  public final ShapeLinearLayout viewLevelCharm;

  @NonNull
  public final ShapeLinearLayout viewLevelWealth;

  /**
   * Declared only as View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View viewOnlineStatus;

  /**
   * The two ViewPagers share one type; viewPager and viewpagerBanner differ only by name and by
   * their constructor slot.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewpagerBanner;

  /**
   * Fifty-three views follow in field-name order. Nineteen are TextView, and nine each are
   * ImageView and LinearLayout, so passing views in the wrong slots would still compile and would
   * give a field another view's reference. A subclass must therefore follow this order exactly.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablTop, ConstraintLayout clInfo, LinearLayout clVoice,
      CoordinatorLayout coordinator, XCollapsingToolbarLayout ctlHomeBar, ImageView imgBack,
      ImageView ivAuth, ImageView ivDynamicLine, SVGAImageView ivHeard, ImageView ivInformationLinee,
      ImageView ivLevelCharm, ImageView ivLevelWealth, ImageView ivMore,
      ImageView ivPhotoAlbumLine, ImageView ivSex, LinearLayout llAttention, LinearLayout llBottom,
      LinearLayout llCall, LinearLayout llFans, LinearLayout llLevel, LinearLayout llSex,
      LinearLayout llShowBottom, ShapeLinearLayout llShowId, LinearLayout llSign,
      RoundedImageView rivHeader, ConstraintLayout rlBanner, StatusBarView topStatusBar,
      TextView tvAddress, TextView tvAge, TextView tvAttentionNum, TextView tvAuth,
      ShapeTextView tvBannerNum, TextView tvCall, TextView tvDynamic, TextView tvFans,
      TextView tvFollow, ShapeTextView tvInfo, TextView tvInformation, TextView tvLevelCharm,
      TextView tvLevelWealth, TextView tvLiveStatus, TextView tvName, TextView tvPhotoAlbum,
      TextView tvShowId, TextView tvSign, TextView tvTime, TextView tvVideoOther,
      TextView tvVoiceOther, ShapeLinearLayout viewLevelCharm, ShapeLinearLayout viewLevelWealth,
      View viewOnlineStatus, ViewPager viewPager, ViewPager viewpagerBanner) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablTop = ablTop;
    this.clInfo = clInfo;
    this.clVoice = clVoice;
    this.coordinator = coordinator;
    this.ctlHomeBar = ctlHomeBar;
    this.imgBack = imgBack;
    this.ivAuth = ivAuth;
    this.ivDynamicLine = ivDynamicLine;
    this.ivHeard = ivHeard;
    this.ivInformationLinee = ivInformationLinee;
    this.ivLevelCharm = ivLevelCharm;
    this.ivLevelWealth = ivLevelWealth;
    this.ivMore = ivMore;
    this.ivPhotoAlbumLine = ivPhotoAlbumLine;
    this.ivSex = ivSex;
    this.llAttention = llAttention;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.llFans = llFans;
    this.llLevel = llLevel;
    this.llSex = llSex;
    this.llShowBottom = llShowBottom;
    this.llShowId = llShowId;
    this.llSign = llSign;
    this.rivHeader = rivHeader;
    this.rlBanner = rlBanner;
    this.topStatusBar = topStatusBar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAuth = tvAuth;
    this.tvBannerNum = tvBannerNum;
    this.tvCall = tvCall;
    this.tvDynamic = tvDynamic;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvInformation = tvInformation;
    this.tvLevelCharm = tvLevelCharm;
    this.tvLevelWealth = tvLevelWealth;
    this.tvLiveStatus = tvLiveStatus;
    this.tvName = tvName;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvShowId = tvShowId;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvVideoOther = tvVideoOther;
    this.tvVoiceOther = tvVoiceOther;
    this.viewLevelCharm = viewLevelCharm;
    this.viewLevelWealth = viewLevelWealth;
    this.viewOnlineStatus = viewOnlineStatus;
    this.viewPager = viewPager;
    this.viewpagerBanner = viewpagerBanner;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies the layout parameters for its root view.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_details and returns the subclass that ViewDataBinding
    // chooses for that layout id, typed as this class.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component instead of inflating a new one.
   */
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_details tree, because the lookup and the cast
    // both depend on that layout id.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
