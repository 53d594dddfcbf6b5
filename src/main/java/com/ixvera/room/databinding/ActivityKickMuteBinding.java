/*
 * Gives typed access to the activity_kick_mute layout: a status-bar spacer, a back icon, an image
 * and a sliding tab strip over a ViewPager. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call ViewDataBinding.inflateInternal
 * with R.layout.activity_kick_mute, and the bind pair wraps an existing view. A subclass maps the
 * views and passes them to the protected constructor, which assigns each final field once.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.room.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityKickMuteBinding extends ViewDataBinding {
  /**
   * The StatusBarView from basecommon, exposed so callers can adjust it for the system status bar.
   */
  @NonNull
  public final StatusBarView bar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * A SlidingTabLayout from the flyco library; callers usually link it to viewPager after setting
   * the pager's adapter.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the subclass's casts; iv and ivBack share a type, so swapping
   * them would go unnoticed until run time.
   */
  protected ActivityKickMuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView bar, ImageView iv, ImageView ivBack, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.iv = iv;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityKickMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKickMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which XML this binding type inflates.
    return ViewDataBinding.<ActivityKickMuteBinding>inflateInternal(inflater, R.layout.activity_kick_mute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKickMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKickMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityKickMuteBinding>inflateInternal(inflater, R.layout.activity_kick_mute, null, false, component);
  }

  public static ActivityKickMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKickMuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of ViewDataBinding.bind for a view inflated from this
    // layout.
    return (ActivityKickMuteBinding)bind(component, view, R.layout.activity_kick_mute);
  }
}
