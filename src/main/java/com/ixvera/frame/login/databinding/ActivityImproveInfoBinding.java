/*
 * Abstract data-binding type for the activity_improve_info layout. It exposes nine id-bearing
 * views as final fields: the name editor, a random-name text, birthday, sign, next and jump texts,
 * the back icon, title row and status bar. ActivityImproveInfoBindingImpl supplies them once
 * through the protected constructor. Callers obtain an instance from inflate or bind and then use
 * the fields directly.
 */
package com.ixvera.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.frame.login.R;

public abstract class ActivityImproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StatusBarView topStatusBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRandomName;

  @NonNull
  public final TextView tvSign;

  /**
   * Arguments must arrive in this alphabetical order; the subclass casts each bindings slot to
   * match, so reordering either side pairs a field with the wrong view.
   */
  protected ActivityImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView imgBack, LinearLayout llTitle, StatusBarView topStatusBar,
      TextView tvBirthday, TextView tvJump, TextView tvNext, TextView tvRandomName,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.imgBack = imgBack;
    this.llTitle = llTitle;
    this.topStatusBar = topStatusBar;
    this.tvBirthday = tvBirthday;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
    this.tvRandomName = tvRandomName;
    this.tvSign = tvSign;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout params.
   */
  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveInfoBinding>inflateInternal(inflater, R.layout.activity_improve_info, root, attachToRoot, component);
  }

  /**
   * A null parent means no container layout params are applied to the inflated root.
   */
  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImproveInfoBinding>inflateInternal(inflater, R.layout.activity_improve_info, null, false, component);
  }

  /**
   * Wraps an existing view tree; the cast in the two-argument bind assumes it was inflated from
   * activity_improve_info.
   */
  public static ActivityImproveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImproveInfoBinding)bind(component, view, R.layout.activity_improve_info);
  }
}
