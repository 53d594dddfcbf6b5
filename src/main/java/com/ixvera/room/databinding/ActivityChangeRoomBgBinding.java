/*
 * Declares the view fields of the change-room-background layout, a banner and two text views, plus
 * static inflate and bind factories. The factories without a component argument pass the default
 * component on. All of them resolve R.layout.activity_change_room_bg through the ViewDataBinding
 * helpers, which create the subclass that fills the fields through the protected constructor.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.room.R;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class ActivityChangeRoomBgBinding extends ViewDataBinding {
  /**
   * The banner is an MZBannerView from the mzbanner library, not a platform widget.
   */
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass passes the three views found in the layout in this fixed order.
   */
  protected ActivityChangeRoomBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner, TextView tvConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityChangeRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return ViewDataBinding.<ActivityChangeRoomBgBinding>inflateInternal(inflater, R.layout.activity_change_room_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ActivityChangeRoomBgBinding>inflateInternal(inflater, R.layout.activity_change_room_bg, null, false, component);
  }

  public static ActivityChangeRoomBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeRoomBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout.
    return (ActivityChangeRoomBgBinding)bind(component, view, R.layout.activity_change_room_bg);
  }
}
