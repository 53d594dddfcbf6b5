/*
 * Holds the views of the dating-room list item and the HomeLivePeopleBean shown in them. The
 * static inflate and bind methods either inflate item_dating_room or attach to an existing view.
 * Both paths go through ViewDataBinding, which returns the concrete subclass. That subclass
 * implements setData and does the actual view updates, while getData returns whatever setData last
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.ixvera.room.bean.HomeLivePeopleBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemDatingRoomBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RoundedImageView rivHeader1;

  @NonNull
  public final RoundedImageView rivHeaderBg;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Last value passed to setData. It is null until then, and getData hands it back unchanged.
   */
  @Bindable
  protected HomeLivePeopleBean mData;

  /**
   * Only the concrete subclass calls this, passing views it has already located in the inflated
   * layout. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemDatingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivHeader, RoundedImageView rivHeader1, RoundedImageView rivHeaderBg,
      RecyclerView rvHeader, TextView tvName, TextView tvName1, TextView tvNumber,
      TextView tvRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivHeader = rivHeader;
    this.rivHeader1 = rivHeader1;
    this.rivHeaderBg = rivHeaderBg;
    this.rvHeader = rvHeader;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNumber = tvNumber;
    this.tvRoomType = tvRoomType;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and schedules a rebind, so the views
   * change on the next bind pass rather than inside this call.
   */
  public abstract void setData(@Nullable HomeLivePeopleBean data);

  @Nullable
  public HomeLivePeopleBean getData() {
    return mData;
  }

  /**
   * Uses the default component registered with DataBindingUtil, if any, and adds the item to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemDatingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through so binding adapters can be resolved on it.
    return ViewDataBinding.<ItemDatingRoomBinding>inflateInternal(inflater, R.layout.item_dating_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the item's root.
    return ViewDataBinding.<ItemDatingRoomBinding>inflateInternal(inflater, R.layout.item_dating_room, null, false, component);
  }

  @NonNull
  public static ItemDatingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_dating_room.
    return (ItemDatingRoomBinding)bind(component, view, R.layout.item_dating_room);
  }
}
