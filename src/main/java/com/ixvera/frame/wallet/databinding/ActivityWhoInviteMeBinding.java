/*
 * Views of the activity_who_invite_me screen and the MyWalletDetailBean shown in them; the
 * subclass implements setData.
 */
package com.ixvera.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.wallet.R;
import com.ixvera.frame.wallet.bean.MyWalletDetailBean;
import com.ixvera.widget.databinding.LayoutCommonTitleBarBinding;

/**
 * Abstract binding whose public final view fields are assigned once in the constructor.
 * ActivityWhoInviteMeBindingImpl supplies setData and the bind logic that fills the views.
 */
public abstract class ActivityWhoInviteMeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBindingUser;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvInviteUserId;

  @NonNull
  public final TextView tvUnbind;

  @Bindable
  protected MyWalletDetailBean mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected ActivityWhoInviteMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBarBinding titleBar, TextView tvBindingUser, TextView tvChat,
      TextView tvInviteUserId, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvBindingUser = tvBindingUser;
    this.tvChat = tvChat;
    this.tvInviteUserId = tvInviteUserId;
    this.tvUnbind = tvUnbind;
  }

  /**
   * Implementations store the bean, mark the binding dirty and request a rebind. Null is accepted
   * and ends up as empty invite id text.
   */
  public abstract void setData(@Nullable MyWalletDetailBean data);

  @Nullable
  public MyWalletDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityWhoInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_who_invite_me and returns the binding created for that layout.
    return ViewDataBinding.<ActivityWhoInviteMeBinding>inflateInternal(inflater, R.layout.activity_who_invite_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhoInviteMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoInviteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to the screen
    // itself.
    return ViewDataBinding.<ActivityWhoInviteMeBinding>inflateInternal(inflater, R.layout.activity_who_invite_me, null, false, component);
  }

  public static ActivityWhoInviteMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoInviteMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds because the layout id selects this
    // binding class.
    return (ActivityWhoInviteMeBinding)bind(component, view, R.layout.activity_who_invite_me);
  }
}
