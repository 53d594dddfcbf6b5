/*
 * Holds typed, non-null references to every view with an id in the fragment_mine_new layout, plus
 * two LayoutMineSettingBinding objects for the included settings blocks, so callers reach views
 * without looking them up by id. The static inflate overloads all go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine_new, and the bind overloads wrap a
 * view that is already inflated. The forms that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass such as
 * FragmentMineNewBindingImpl finds the views and passes them in through the protected constructor,
 * and after that the final fields never change.
 */
package com.ixvera.frame.databinding;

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

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.frame.R;
import com.ixvera.widget.selectimageview.CustomSelectImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMineNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeard;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivLevelCharm;

  @NonNull
  public final ImageView ivLevelWealth;

  @NonNull
  public final CustomSelectImageView ivPhotoAlbum;

  @NonNull
  public final ImageView ivPrettyBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * This is a nested binding for an included layout, not a view, and its views are reached through
   * it. llMoreSetting has the same type, so the two are told apart only by which constructor
   * argument each one came from.
   */
  @NonNull
  public final LayoutMineSettingBinding llCommonlySetting;

  @NonNull
  public final ShapeLinearLayout llDressUp;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LayoutMineSettingBinding llMoreSetting;

  @NonNull
  public final ShapeLinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPhotoEmpty;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvAddDress;

  @NonNull
  public final ShapeTextView tvAddPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLevelCharm;

  @NonNull
  public final TextView tvLevelWealth;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeLinearLayout viewLevelCharm;

  @NonNull
  public final ShapeLinearLayout viewLevelWealth;

  /**
   * Arguments are matched by position. A subclass that passes two same-typed views in swapped
   * order, such as ivLevelCharm and ivLevelWealth or the two LayoutMineSettingBinding objects,
   * compiles without error but silently wires the wrong view to each field.
   */
  protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeard, ImageView iv, ImageView ivAuth, ImageView ivHeard,
      ImageView ivLevelCharm, ImageView ivLevelWealth, CustomSelectImageView ivPhotoAlbum,
      ImageView ivPrettyBg, ImageView ivSex, RoundedImageView ivUserAvatar,
      LayoutMineSettingBinding llCommonlySetting, ShapeLinearLayout llDressUp, LinearLayout llFans,
      LinearLayout llFollow, ConstraintLayout llInfo, LinearLayout llLevel,
      LayoutMineSettingBinding llMoreSetting, ShapeLinearLayout llPhoto, LinearLayout llPhotoEmpty,
      LinearLayout llSex, LinearLayout llUserId, LinearLayout llView, RecyclerView recyclerView,
      ShapeTextView tvAddDress, ShapeTextView tvAddPhoto, TextView tvAddress, TextView tvAge,
      TextView tvAuth, TextView tvFansNum, TextView tvFollowNum, TextView tvLevelCharm,
      TextView tvLevelWealth, TextView tvPhotoTitle, TextView tvUserId, TextView tvUserName,
      ShapeLinearLayout viewLevelCharm, ShapeLinearLayout viewLevelWealth) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    // FragmentMineNewBindingImpl passes 2, one for each included settings binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeard = clHeard;
    this.iv = iv;
    this.ivAuth = ivAuth;
    this.ivHeard = ivHeard;
    this.ivLevelCharm = ivLevelCharm;
    this.ivLevelWealth = ivLevelWealth;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.ivPrettyBg = ivPrettyBg;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.llCommonlySetting = llCommonlySetting;
    this.llDressUp = llDressUp;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llInfo = llInfo;
    this.llLevel = llLevel;
    this.llMoreSetting = llMoreSetting;
    this.llPhoto = llPhoto;
    this.llPhotoEmpty = llPhotoEmpty;
    this.llSex = llSex;
    this.llUserId = llUserId;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.tvAddDress = tvAddDress;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAuth = tvAuth;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLevelCharm = tvLevelCharm;
    this.tvLevelWealth = tvLevelWealth;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewLevelCharm = viewLevelCharm;
    this.viewLevelWealth = viewLevelWealth;
  }

  /**
   * Uses the default binding component. With attachToParent false, parent only supplies layout
   * params and the returned root is not added to it.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default one. The unchecked
   * suppression covers the generic result of inflateInternal being typed as this class.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params. It delegates to the
   * component-taking form below.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed explicitly, so this always yields a detached root.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine_new instead of inflating a new one.
   */
  public static FragmentMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
