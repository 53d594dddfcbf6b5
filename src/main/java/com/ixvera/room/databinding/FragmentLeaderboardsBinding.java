/*
 * Holds typed references to the views of the fragment_leaderboards layout. These are three
 * numbered top entries with avatar, container, name, level text and level star, a head pendant
 * image, a podium image, three wealth rows, a refresh container and a RecyclerView. Component-free
 * inflate and bind calls are forwarded with DataBindingUtil.getDefaultComponent() to deprecated
 * Object-typed versions, which pass R.layout.fragment_leaderboards to ViewDataBinding. Views
 * arrive through the protected constructor in alphabetical order of field name, and any subclass
 * must pass them in that order.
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

import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLeaderboardsBinding extends ViewDataBinding {
  /**
   * RoundedImageView extends ImageView, so these three numbered avatars accept images like any
   * ImageView.
   */
  @NonNull
  public final RoundedImageView imgTop1;

  @NonNull
  public final RoundedImageView imgTop2;

  @NonNull
  public final RoundedImageView imgTop3;

  /**
   * A single ImageView, not one per numbered entry as with the level stars that follow.
   */
  @NonNull
  public final ImageView ivHeadPendant;

  @NonNull
  public final ImageView ivLevelStar1;

  @NonNull
  public final ImageView ivLevelStar2;

  @NonNull
  public final ImageView ivLevelStar3;

  @NonNull
  public final ImageView ivRankingPodium;

  /**
   * Despite the iv prefix these are TextView, so they take text; the suffixes are none, Three and
   * Twe.
   */
  @NonNull
  public final TextView ivWealthValue;

  @NonNull
  public final TextView ivWealthValueThree;

  @NonNull
  public final TextView ivWealthValueTwe;

  @NonNull
  public final LinearLayout llWealthOne;

  @NonNull
  public final LinearLayout llWealthThree;

  @NonNull
  public final LinearLayout llWealthTwo;

  /**
   * Pull-to-refresh behavior for the screen comes from this SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The rlPodium containers are LinearLayout, while the rlTop containers below are
   * ConstraintLayout, so layout parameters differ between the two groups.
   */
  @NonNull
  public final LinearLayout rlPodiumOne;

  @NonNull
  public final LinearLayout rlPodiumThree;

  @NonNull
  public final LinearLayout rlPodiumTwo;

  @NonNull
  public final ConstraintLayout rlTop1;

  @NonNull
  public final ConstraintLayout rlTop2;

  @NonNull
  public final ConstraintLayout rlTop3;

  /**
   * This binding assigns the RecyclerView neither an adapter nor a layout manager; callers must
   * set both before rows appear.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The binding writes no text; level and name strings for the three numbered entries are set by
   * callers.
   */
  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvWealthValueText;

  @NonNull
  public final TextView tvWealthValueThreeText;

  @NonNull
  public final TextView tvWealthValueTweText;

  /**
   * The order is alphabetical by field name; a subclass passing views positionally must match it
   * exactly, or fields receive the wrong views.
   */
  protected FragmentLeaderboardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgTop1, RoundedImageView imgTop2, RoundedImageView imgTop3,
      ImageView ivHeadPendant, ImageView ivLevelStar1, ImageView ivLevelStar2,
      ImageView ivLevelStar3, ImageView ivRankingPodium, TextView ivWealthValue,
      TextView ivWealthValueThree, TextView ivWealthValueTwe, LinearLayout llWealthOne,
      LinearLayout llWealthThree, LinearLayout llWealthTwo, SmartRefreshLayout refreshLayout,
      LinearLayout rlPodiumOne, LinearLayout rlPodiumThree, LinearLayout rlPodiumTwo,
      ConstraintLayout rlTop1, ConstraintLayout rlTop2, ConstraintLayout rlTop3,
      RecyclerView rvList, TextView tvLv1, TextView tvLv2, TextView tvLv3, TextView tvName1,
      TextView tvName2, TextView tvName3, TextView tvWealthValueText,
      TextView tvWealthValueThreeText, TextView tvWealthValueTweText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.imgTop3 = imgTop3;
    this.ivHeadPendant = ivHeadPendant;
    this.ivLevelStar1 = ivLevelStar1;
    this.ivLevelStar2 = ivLevelStar2;
    this.ivLevelStar3 = ivLevelStar3;
    this.ivRankingPodium = ivRankingPodium;
    this.ivWealthValue = ivWealthValue;
    this.ivWealthValueThree = ivWealthValueThree;
    this.ivWealthValueTwe = ivWealthValueTwe;
    this.llWealthOne = llWealthOne;
    this.llWealthThree = llWealthThree;
    this.llWealthTwo = llWealthTwo;
    this.refreshLayout = refreshLayout;
    this.rlPodiumOne = rlPodiumOne;
    this.rlPodiumThree = rlPodiumThree;
    this.rlPodiumTwo = rlPodiumTwo;
    this.rlTop1 = rlTop1;
    this.rlTop2 = rlTop2;
    this.rlTop3 = rlTop3;
    this.rvList = rvList;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvWealthValueText = tvWealthValueText;
    this.tvWealthValueThreeText = tvWealthValueThreeText;
    this.tvWealthValueTweText = tvWealthValueTweText;
  }

  @NonNull
  public static FragmentLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_leaderboards decides which binding class the library builds; attachToRoot
    // false leaves adding the tree to root to the caller.
    return ViewDataBinding.<FragmentLeaderboardsBinding>inflateInternal(inflater, R.layout.fragment_leaderboards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied, and getRoot() must be attached
    // by the caller.
    return ViewDataBinding.<FragmentLeaderboardsBinding>inflateInternal(inflater, R.layout.fragment_leaderboards, null, false, component);
  }

  public static FragmentLeaderboardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentLeaderboardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_leaderboards layout.
    return (FragmentLeaderboardsBinding)bind(component, view, R.layout.fragment_leaderboards);
  }
}
