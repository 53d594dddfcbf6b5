/*
 * Holds typed references to the toolbar and the seven switch images of the
 * activity_privacy_setting layout, with static factories to obtain them. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal with
 * R.layout.activity_privacy_setting. The bind overloads attach to a view tree that already has
 * this layout. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(),
 * and the component-taking overloads are marked deprecated. The fields are final and are only
 * assigned in the constructor, so a caller can keep the returned binding and read them directly.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.dome.settings.R;
import com.ixvera.widget.ToolBarView;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final ImageView switchBtAdmission;

  @NonNull
  public final ImageView switchBtAllEffects;

  @NonNull
  public final ImageView switchBtBanner;

  @NonNull
  public final ImageView switchBtGiftEffects;

  @NonNull
  public final ImageView switchBtGuard;

  @NonNull
  public final ImageView switchBtLocation;

  @NonNull
  public final ImageView switchBtLovers;

  /**
   * The parameter order fixes which view lands in which field. A subclass must pass the views in
   * exactly this sequence. _localFieldCount goes to the base class as the number of observable
   * fields it watches.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ToolBarView bar,
                                          ImageView switchBtAdmission, ImageView switchBtAllEffects,
                                          ImageView switchBtBanner, ImageView switchBtGiftEffects,
                                          ImageView switchBtGuard, ImageView switchBtLocation,
                                          ImageView switchBtLovers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.switchBtAdmission = switchBtAdmission;
    this.switchBtAllEffects = switchBtAllEffects;
    this.switchBtBanner = switchBtBanner;
    this.switchBtGiftEffects = switchBtGiftEffects;
    this.switchBtGuard = switchBtGuard;
    this.switchBtLocation = switchBtLocation;
    this.switchBtLovers = switchBtLovers;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values behave as in LayoutInflater.inflate: with a non-null root
    // and true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied, and the root view is
    // returned unattached.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result, which is looked up by this layout id.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
