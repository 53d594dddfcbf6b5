/*
 * Holds references to the three views with ids in the pk_again_pop layout (two ShapeTextView
 * controls and one plain TextView) and offers the same inflate and bind factories as the other
 * bindings, all keyed by R.layout.pk_again_pop.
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

import com.allen.library.shape.ShapeTextView;
import com.ixvera.room.R;

public abstract class PkAgainPopBinding extends ViewDataBinding {

  /**
   * The two ShapeTextView fields are set once in the constructor and are never reassigned.
   */
  @NonNull
  public final ShapeTextView tvAcceptPk;

  @NonNull
  public final ShapeTextView tvCancelInvite;

  @NonNull
  public final TextView tvPkAgain;

  /**
   * Views arrive in field order; the subclass must pass them exactly so, because the first two
   * parameters share a type and swapping them would still compile.
   */
  protected PkAgainPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvAcceptPk, ShapeTextView tvCancelInvite, TextView tvPkAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptPk = tvAcceptPk;
    this.tvCancelInvite = tvCancelInvite;
    this.tvPkAgain = tvPkAgain;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static PkAgainPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pk_again_pop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PkAgainPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkAgainPopBinding>inflateInternal(inflater, R.layout.pk_again_pop, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so no parent layout params are applied.
   */
  @NonNull
  public static PkAgainPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pk_again_pop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PkAgainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PkAgainPopBinding>inflateInternal(inflater, R.layout.pk_again_pop, null, false, component);
  }

  /**
   * Expects the root view of a pk_again_pop hierarchy, since the result is cast to this type.
   */
  public static PkAgainPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PkAgainPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkAgainPopBinding)bind(component, view, R.layout.pk_again_pop);
  }
}
