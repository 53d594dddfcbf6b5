/*
 * Views of the item_my_rose row and the RechargeMenuBean set on them; the subclass implements
 * setData.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.bean.RechargeMenuBean;
import com.ixvera.frame.wallet.R;

/**
 * Abstract binding for one row of the item_my_rose list. Its two view fields are set once in the
 * constructor, and ItemMyRoseBindingImpl supplies setData.
 */
public abstract class ItemMyRoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Holds the bean last passed to setData, and is null until then. getData returns it unchanged.
   */
  @Bindable
  protected RechargeMenuBean mData;

  protected ItemMyRoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChose, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChose = ivChose;
    this.llItem = llItem;
  }

  /**
   * Implementations store the bean and mark the binding dirty. Null is accepted.
   */
  public abstract void setData(@Nullable RechargeMenuBean data);

  @Nullable
  public RechargeMenuBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMyRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given but attachToRoot false, as a RecyclerView adapter would call it, layout
    // params come from root while adding the view is left to the list.
    return ViewDataBinding.<ItemMyRoseBinding>inflateInternal(inflater, R.layout.item_my_rose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemMyRoseBinding>inflateInternal(inflater, R.layout.item_my_rose, null, false, component);
  }

  public static ItemMyRoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRoseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_my_rose view. The cast holds because the layout id selects this
    // class.
    return (ItemMyRoseBinding)bind(component, view, R.layout.item_my_rose);
  }
}
