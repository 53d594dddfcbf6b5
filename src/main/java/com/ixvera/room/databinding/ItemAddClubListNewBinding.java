/*
 * Views of the item_add_club_list_new row and the ClubListBean shown in them; the subclass
 * implements setData.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.ixvera.room.bean.ClubListBean;

/**
 * Data-binding base for the add-club row. It holds the three views found in the layout and the
 * bound ClubListBean. Its static inflate and bind helpers create an instance from
 * R.layout.item_add_club_list_new or from an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the component-taking ones delegate to
 * ViewDataBinding, which returns the layout's concrete subclass.
 */
public abstract class ItemAddClubListNewBinding extends ViewDataBinding {
  @NonNull
  public final View itemLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setData. getData returns it as stored, and it may be null before any
   * data is set.
   */
  @Bindable
  protected ClubListBean mData;

  /**
   * Protected, so instances come from inflate or bind, which pass in the views already located in
   * the layout.
   */
  protected ItemAddClubListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLayout, TextView tvAdd, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  /**
   * ItemAddClubListNewBindingImpl stores the bean, marks the data dirty and requests a rebind;
   * null is allowed and shows an empty name.
   */
  public abstract void setData(@Nullable ClubListBean data);

  @Nullable
  public ClubListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAddClubListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddClubListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the row; attachToRoot true also adds the row to root.
    return ViewDataBinding.<ItemAddClubListNewBinding>inflateInternal(inflater, R.layout.item_add_club_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddClubListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddClubListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is not attached and no parent layout params are applied.
    return ViewDataBinding.<ItemAddClubListNewBinding>inflateInternal(inflater, R.layout.item_add_club_list_new, null, false, component);
  }

  public static ItemAddClubListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddClubListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id tells data binding which class to build, so view must be the root of an
    // item_add_club_list_new layout.
    return (ItemAddClubListNewBinding)bind(component, view, R.layout.item_add_club_list_new);
  }
}
