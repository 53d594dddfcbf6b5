/*
 * Views of the item_add_club_list_pop row and the ClubPeopleBean shown in them; the subclass
 * implements setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.ixvera.room.bean.ClubPeopleBean;

/**
 * Data-binding base for the pop-up add-club row that shows a ClubPeopleBean. It exposes five views
 * from the layout (the row, the sex icon and its container, the add button and the age text) and
 * the bound bean. Static inflate and bind helpers build it from R.layout.item_add_club_list_pop or
 * from an existing root view; the forms without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class ItemAddClubListPopBinding extends ViewDataBinding {
  @NonNull
  public final View itemLayout;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAge;

  /**
   * Filled only by an implementation of setData. getData returns it as stored, and it may be null.
   */
  @Bindable
  protected ClubPeopleBean mData;

  /**
   * The views arrive already located; this constructor just keeps them in the final fields.
   */
  protected ItemAddClubListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLayout, ImageView ivSex, LinearLayout llSex, TextView tvAdd, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivSex = ivSex;
    this.llSex = llSex;
    this.tvAdd = tvAdd;
    this.tvAge = tvAge;
  }

  /**
   * Abstract, so the concrete subclass decides which views the bean updates and when.
   */
  public abstract void setData(@Nullable ClubPeopleBean data);

  @Nullable
  public ClubPeopleBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAddClubListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component form; use it rather than the deprecated overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddClubListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root gives the row its layout params; attachToRoot decides whether the row is also
    // added to root.
    return ViewDataBinding.<ItemAddClubListPopBinding>inflateInternal(inflater, R.layout.item_add_club_list_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddClubListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddClubListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied yet.
    return ViewDataBinding.<ItemAddClubListPopBinding>inflateInternal(inflater, R.layout.item_add_club_list_pop, null, false, component);
  }

  public static ItemAddClubListPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddClubListPopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_add_club_list_pop layout, because the cast relies on data
    // binding building this layout's class.
    return (ItemAddClubListPopBinding)bind(component, view, R.layout.item_add_club_list_pop);
  }
}
