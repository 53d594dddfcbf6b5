/*
 * Declares the data-binding holder for the item_user_attention layout, with one bindable
 * HomeProvicePeopleBean variable and eight child views. The concrete subclass supplies setData and
 * the logic that writes the views. The static inflate and bind methods only route through
 * ViewDataBinding with a binding component, which returns the implementation registered for this
 * layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.bean.HomeProvicePeopleBean;
import com.ixvera.frame.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserAttentionBinding extends ViewDataBinding {
  @Bindable
  protected HomeProvicePeopleBean mData;

  public final ImageView ivSex;

  public final LinearLayout llSex;

  public final RoundedImageView rivHeader;

  public final TextView tvAge;

  public final TextView tvCity;

  public final TextView tvDoing;

  public final TextView tvName;

  public final TextView tvSign;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks; the
   * implementation passes zero.
   */
  protected ItemUserAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSex, LinearLayout llSex, RoundedImageView rivHeader, TextView tvAge,
      TextView tvCity, TextView tvDoing, TextView tvName, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSex = ivSex;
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

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil keeps as null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. attachToRoot follows
    // LayoutInflater rules, so true needs a non-null root.
    return ViewDataBinding.<ItemUserAttentionBinding>inflateInternal(inflater, R.layout.item_user_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserAttentionBinding>inflateInternal(inflater, R.layout.item_user_attention, null, false, component);
  }

  public static ItemUserAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, so the cast holds for
    // views inflated from item_user_attention.
    return (ItemUserAttentionBinding)bind(component, view, R.layout.item_user_attention);
  }
}
