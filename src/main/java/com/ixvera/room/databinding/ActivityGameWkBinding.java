/*
 * Holds typed references to the views of the activity_game_wk layout and offers static factories
 * that inflate that layout or attach to an already inflated copy of it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its twin that takes one. The
 * inflate twins call ViewDataBinding.inflateInternal with R.layout.activity_game_wk, and the bind
 * twin calls ViewDataBinding.bind with the same id. The class is abstract and only stores the
 * views. A subclass finds each view and passes it, in parameter order, to the protected
 * constructor, which sets every final field once.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.room.R;
import com.ixvera.widget.ToolBarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The fields are public and final, so callers reach views directly instead of through
 * findViewById, and a field never points at a different view later.
 */
public abstract class ActivityGameWkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWkAgreement;

  @NonNull
  public final ConstraintLayout flHj;

  @NonNull
  public final ConstraintLayout flQt;

  @NonNull
  public final ConstraintLayout flZs;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHjSwitch;

  @NonNull
  public final ImageView ivMonkey;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivQtSwitch;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final ImageView ivTips3;

  @NonNull
  public final ImageView ivTips4;

  /**
   * Declared as a RoundedImageView rather than a plain ImageView, so callers can use that
   * library's corner and border setters on it directly.
   */
  @NonNull
  public final RoundedImageView ivUserAdd;

  @NonNull
  public final ImageView ivWk;

  @NonNull
  public final ImageView ivZsSwitch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The module's own ToolBarView, typed as such so its methods are available without a cast.
   */
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWkCount;

  /**
   * Despite its name, this is a TextView, and callers can set text on it.
   */
  @NonNull
  public final TextView view1;

  /**
   * The parameter order must match the order in which the subclass passes its cast views; swapping
   * two parameters of the same type would silently point fields at the wrong views.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityGameWkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWkAgreement, ConstraintLayout flHj, ConstraintLayout flQt,
      ConstraintLayout flZs, ImageView iv, ImageView ivHjSwitch, ImageView ivMonkey,
      ImageView ivProgress, ImageView ivQtSwitch, ImageView ivStart, ImageView ivSuper,
      ImageView ivTips2, ImageView ivTips3, ImageView ivTips4, RoundedImageView ivUserAdd,
      ImageView ivWk, ImageView ivZsSwitch, ProgressBar progress, RecyclerView recyclerView,
      ToolBarView toolbar, TextView tvProgress, TextView tvUserName, TextView tvWkCount,
      TextView view1) {
    // The superclass is set up first, with the root view and field count, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWkAgreement = clWkAgreement;
    this.flHj = flHj;
    this.flQt = flQt;
    this.flZs = flZs;
    this.iv = iv;
    this.ivHjSwitch = ivHjSwitch;
    this.ivMonkey = ivMonkey;
    this.ivProgress = ivProgress;
    this.ivQtSwitch = ivQtSwitch;
    this.ivStart = ivStart;
    this.ivSuper = ivSuper;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
    this.ivTips4 = ivTips4;
    this.ivUserAdd = ivUserAdd;
    this.ivWk = ivWk;
    this.ivZsSwitch = ivZsSwitch;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvUserName = tvUserName;
    this.tvWkCount = tvWkCount;
    this.view1 = view1;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, or none when root is null.
   */
  @NonNull
  public static ActivityGameWkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameWkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single place where the layout id is tied to this binding type; the generic
    // argument fixes the return type.
    return ViewDataBinding.<ActivityGameWkBinding>inflateInternal(inflater, R.layout.activity_game_wk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameWkBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout's root gets no layout parameters from a container until
    // the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameWkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must place the returned root view, for
    // example with setContentView.
    return ViewDataBinding.<ActivityGameWkBinding>inflateInternal(inflater, R.layout.activity_game_wk, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_game_wk, such as an activity's content view,
   * to obtain its binding.
   */
  public static ActivityGameWkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameWkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view and layout id; the cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityGameWkBinding)bind(component, view, R.layout.activity_game_wk);
  }
}
