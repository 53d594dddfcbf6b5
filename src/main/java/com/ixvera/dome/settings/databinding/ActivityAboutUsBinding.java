/*
 * Holds typed references to the seven views of the activity_about_us layout and provides the
 * static factories that create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that already holds it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so every path ends in
 * the same component-taking call. Callers read the public final fields after a factory returns;
 * the constructor sets each field once and nothing reassigns it.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.dome.settings.R;
import com.ixvera.widget.ToolBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView goToLinkTv;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowEdition;

  /**
   * Protected, so instances only come from a subclass. _localFieldCount tells the base class how
   * many observable fields to track. The view arguments must arrive in this exact order, because
   * each one is stored straight into the field of the same position.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ToolBarView bar, TextView copyTv, TextView goToLinkTv,
                                   RoundedImageView ivLogo, LinearLayout llInfo, TextView tvContent,
                                   TextView tvShowEdition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.copyTv = copyTv;
    this.goToLinkTv = goToLinkTv;
    this.ivLogo = ivLogo;
    this.llInfo = llInfo;
    this.tvContent = tvContent;
    this.tvShowEdition = tvShowEdition;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated on its own and the
    // caller must attach the returned root view.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id so it can match the view tree to this layout before the
    // result is cast to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
