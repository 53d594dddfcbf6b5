/*
 * Abstract data-binding type for the activity_choose_sex layout that exposes its eleven id-bearing
 * views as final fields and offers static inflate and bind factories. ActivityChooseSexBindingImpl
 * fills the fields once through the protected constructor after mapping the views out of the
 * inflated tree. Callers get an instance from inflate when building the screen, or from bind when
 * the view tree already exists. After that they work with the fields directly.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.frame.login.R;

public abstract class ActivityChooseSexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSexManIcon;

  @NonNull
  public final ImageView ivSexWomenIcon;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final StatusBarView topStatusBar;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWomen;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * cast view in exactly this sequence or a field would hold the wrong view.
   */
  protected ActivityChooseSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivSexManIcon, ImageView ivSexWomenIcon, LinearLayout llMan,
      LinearLayout llTitle, LinearLayout llWomen, StatusBarView topStatusBar, TextView tvMan,
      TextView tvNext, TextView tvTips, TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivSexManIcon = ivSexManIcon;
    this.ivSexWomenIcon = ivSexWomenIcon;
    this.llMan = llMan;
    this.llTitle = llTitle;
    this.llWomen = llWomen;
    this.topStatusBar = topStatusBar;
    this.tvMan = tvMan;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.tvWomen = tvWomen;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new tree; with true, the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSexBinding>inflateInternal(inflater, R.layout.activity_choose_sex, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied to
   * the root view.
   */
  @NonNull
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseSexBinding>inflateInternal(inflater, R.layout.activity_choose_sex, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument bind assumes that view came from
   * activity_choose_sex.
   */
  public static ActivityChooseSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseSexBinding)bind(component, view, R.layout.activity_choose_sex);
  }
}
