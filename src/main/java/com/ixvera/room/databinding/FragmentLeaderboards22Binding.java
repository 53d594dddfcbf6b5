/*
 * Exposes the views of the fragment_leaderboards22 layout as public final fields. These are a
 * refresh container, a podium image, three place blocks each with avatar, level icon, name, level
 * text and level star, three wealth rows, and a RecyclerView. Callers fill all of these views
 * directly, because the binding holds no variables. The component-free inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated Object-typed forms,
 * which pass R.layout.fragment_leaderboards22 to ViewDataBinding. Views enter through the
 * protected constructor in alphabetical order of field name.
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

public abstract class FragmentLeaderboards22Binding extends ViewDataBinding {
  /**
   * ConstraintLayout containers, one per place, are the outermost view of each place block in this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clFirstPlace;

  @NonNull
  public final ConstraintLayout clSecondPlace;

  @NonNull
  public final ConstraintLayout clThirdPlace;

  /**
   * RoundedImageView extends ImageView, so avatars load images like any ImageView while the view
   * itself handles the rounding.
   */
  @NonNull
  public final RoundedImageView ivFirstAvatar;

  @NonNull
  public final ImageView ivFirstLevelIcon;

  @NonNull
  public final ImageView ivFirstLevelStar;

  @NonNull
  public final ImageView ivRankingPodium;

  @NonNull
  public final RoundedImageView ivSecondAvatar;

  @NonNull
  public final ImageView ivSecondLevelIcon;

  @NonNull
  public final ImageView ivSecondLevelStar;

  @NonNull
  public final RoundedImageView ivThirdAvatar;

  /**
   * This frame field exists only for the third place; the first and second places have no frame
   * field.
   */
  @NonNull
  public final ImageView ivThirdAvatarFrame;

  @NonNull
  public final ImageView ivThirdLevelIcon;

  @NonNull
  public final ImageView ivThirdLevelStar;

  /**
   * Despite the iv prefix, the three wealth value fields are TextView, so they take text, not
   * drawables; their suffixes are none, Three and Twe.
   */
  @NonNull
  public final TextView ivWealthValue;

  @NonNull
  public final TextView ivWealthValueThree;

  @NonNull
  public final TextView ivWealthValueTwe;

  /**
   * The wealth rows are LinearLayout, and so are the rlPodium containers below despite their rl
   * prefix.
   */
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

  @NonNull
  public final LinearLayout rlPodiumOne;

  @NonNull
  public final LinearLayout rlPodiumThree;

  @NonNull
  public final LinearLayout rlPodiumTwo;

  /**
   * This binding assigns the RecyclerView neither an adapter nor a layout manager, so callers must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvRankList;

  /**
   * The binding sets no text itself; every name and level string is written by whoever holds the
   * binding.
   */
  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSecondLevel;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvThirdLevel;

  @NonNull
  public final TextView tvThirdName;

  /**
   * Label text views paired with the three wealth values, sharing the same none, Three and Twe
   * suffix pattern.
   */
  @NonNull
  public final TextView tvWealthValueText;

  @NonNull
  public final TextView tvWealthValueThreeText;

  @NonNull
  public final TextView tvWealthValueTweText;

  /**
   * Arguments must arrive in exactly this order, because the subclass casts array slots
   * positionally; a reordering gives fields the wrong views or fails a cast.
   */
  protected FragmentLeaderboards22Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirstPlace, ConstraintLayout clSecondPlace, ConstraintLayout clThirdPlace,
      RoundedImageView ivFirstAvatar, ImageView ivFirstLevelIcon, ImageView ivFirstLevelStar,
      ImageView ivRankingPodium, RoundedImageView ivSecondAvatar, ImageView ivSecondLevelIcon,
      ImageView ivSecondLevelStar, RoundedImageView ivThirdAvatar, ImageView ivThirdAvatarFrame,
      ImageView ivThirdLevelIcon, ImageView ivThirdLevelStar, TextView ivWealthValue,
      TextView ivWealthValueThree, TextView ivWealthValueTwe, LinearLayout llWealthOne,
      LinearLayout llWealthThree, LinearLayout llWealthTwo, SmartRefreshLayout refreshLayout,
      LinearLayout rlPodiumOne, LinearLayout rlPodiumThree, LinearLayout rlPodiumTwo,
      RecyclerView rvRankList, TextView tvFirstLevel, TextView tvFirstName, TextView tvSecondLevel,
      TextView tvSecondName, TextView tvThirdLevel, TextView tvThirdName,
      TextView tvWealthValueText, TextView tvWealthValueThreeText, TextView tvWealthValueTweText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstPlace = clFirstPlace;
    this.clSecondPlace = clSecondPlace;
    this.clThirdPlace = clThirdPlace;
    this.ivFirstAvatar = ivFirstAvatar;
    this.ivFirstLevelIcon = ivFirstLevelIcon;
    this.ivFirstLevelStar = ivFirstLevelStar;
    this.ivRankingPodium = ivRankingPodium;
    this.ivSecondAvatar = ivSecondAvatar;
    this.ivSecondLevelIcon = ivSecondLevelIcon;
    this.ivSecondLevelStar = ivSecondLevelStar;
    this.ivThirdAvatar = ivThirdAvatar;
    this.ivThirdAvatarFrame = ivThirdAvatarFrame;
    this.ivThirdLevelIcon = ivThirdLevelIcon;
    this.ivThirdLevelStar = ivThirdLevelStar;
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
    this.rvRankList = rvRankList;
    this.tvFirstLevel = tvFirstLevel;
    this.tvFirstName = tvFirstName;
    this.tvSecondLevel = tvSecondLevel;
    this.tvSecondName = tvSecondName;
    this.tvThirdLevel = tvThirdLevel;
    this.tvThirdName = tvThirdName;
    this.tvWealthValueText = tvWealthValueText;
    this.tvWealthValueThreeText = tvWealthValueThreeText;
    this.tvWealthValueTweText = tvWealthValueTweText;
  }

  @NonNull
  public static FragmentLeaderboards22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboards22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here picks which binding class the library builds; with attachToRoot
    // true the tree is added to root, with false root only provides layout parameters.
    return ViewDataBinding.<FragmentLeaderboards22Binding>inflateInternal(inflater, R.layout.fragment_leaderboards22, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaderboards22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLeaderboards22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no parent layout parameters are applied, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentLeaderboards22Binding>inflateInternal(inflater, R.layout.fragment_leaderboards22, null, false, component);
  }

  public static FragmentLeaderboards22Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentLeaderboards22Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_leaderboards22 layout.
    return (FragmentLeaderboards22Binding)bind(component, view, R.layout.fragment_leaderboards22);
  }
}
