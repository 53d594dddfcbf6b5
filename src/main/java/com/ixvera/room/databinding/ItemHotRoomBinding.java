/*
 * Views of the item_hot_room row and the HomeLivePeopleBean shown in them; the subclass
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
import com.ixvera.room.bean.HomeLivePeopleBean;

/**
 * Holds the three text views of the item_hot_room layout and the bound HomeLivePeopleBean; the
 * static inflate and bind methods obtain an instance for that layout through ViewDataBinding.
 */
public abstract class ItemHotRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeLivePeopleBean mData;

  /**
   * The views arrive already cast from the bindings array; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemHotRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass in this document stores the bean and schedules a rebind rather than updating the
   * views immediately.
   */
  public abstract void setData(@Nullable HomeLivePeopleBean data);

  @Nullable
  public HomeLivePeopleBean getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated row is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_hot_room and returns its binding, passing the component
    // through.
    return ViewDataBinding.<ItemHotRoomBinding>inflateInternal(inflater, R.layout.item_hot_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and the root element's layout params are
    // not applied.
    return ViewDataBinding.<ItemHotRoomBinding>inflateInternal(inflater, R.layout.item_hot_room, null, false, component);
  }

  public static ItemHotRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hot_room.
    return (ItemHotRoomBinding)bind(component, view, R.layout.item_hot_room);
  }
}
