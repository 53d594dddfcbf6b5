/*
 * Views of the item_user_home row and the HomeProvicePeopleBean shown in them; the subclass
 * implements setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.bean.HomeProvicePeopleBean;
import com.ixvera.frame.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The row's views are final fields and setData is abstract, so HomeUserAdapter can set the bean
 * and then adjust the sex badge and the live mark on the same binding instance.
 */
public abstract class ItemUserHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Backing field of the bindable data property: getData returns it and only the subclass's
   * setData writes it, so it is null until setData is called.
   */
  @Bindable
  protected HomeProvicePeopleBean mData;

  /**
   * Every view is received already resolved and stored once, so the fields never change for the
   * life of the binding.
   */
  protected ItemUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSex, LinearLayout llCenter, LinearLayout llSex, RoundedImageView rivHeader,
      TextView tvAge, TextView tvCity, TextView tvDoing, TextView tvName, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSex = ivSex;
    this.llCenter = llCenter;
    this.llSex = llSex;
    this.rivHeader = rivHeader;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvDoing = tvDoing;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  public abstract void setData(@Nullable HomeProvicePeopleBean data);

  @Nullable
  public HomeProvicePeopleBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. For list rows attachToRoot is normally false, because
   * RecyclerView attaches the row view itself.
   */
  @NonNull
  public static ItemUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_home and returns its binding typed by the generic
    // argument.
    return ViewDataBinding.<ItemUserHomeBinding>inflateInternal(inflater, R.layout.item_user_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params that a parent would supply are not applied to the
   * root view.
   */
  @NonNull
  public static ItemUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHomeBinding>inflateInternal(inflater, R.layout.item_user_home, null, false, component);
  }

  /**
   * The view must have been inflated from item_user_home, because the bind call below is tied to
   * that layout id.
   */
  public static ItemUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserHomeBinding)bind(component, view, R.layout.item_user_home);
  }
}
