/*
 * Gives typed access to the eleven named views of the fragment_dynamic layout: a StatusBarView,
 * five ImageViews, four TextViews and a ViewPager. The inflate overloads without a component pass
 * DataBindingUtil's default component on. The overloads with a component send
 * R.layout.fragment_dynamic to ViewDataBinding.inflateInternal, and bind does the same through
 * ViewDataBinding.bind. A concrete subclass supplies all views through the protected constructor,
 * after which the fields never change.
 */
package com.ixvera.frame.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.basecommon.widget.StatusBarView;
import com.ixvera.frame.dynamic.R;

/**
 * Instances come only from the static factories, since the class is abstract.
 */
public abstract class FragmentDynamicBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarView actionBar;

  @NonNull
  public final ImageView ivAttentionLine;

  @NonNull
  public final ImageView ivHotLine;

  @NonNull
  public final ImageView ivNewLine;

  @NonNull
  public final ImageView ivPublishDynamic;

  @NonNull
  public final ImageView ivRecommendLine;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in declaration order, but the subclass reads them from array slots that follow a
   * different order. When a view is added, both sides must be kept in step.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView actionBar, ImageView ivAttentionLine, ImageView ivHotLine, ImageView ivNewLine,
      ImageView ivPublishDynamic, ImageView ivRecommendLine, TextView tvAttention, TextView tvHot,
      TextView tvNew, TextView tvRecommend, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivAttentionLine = ivAttentionLine;
    this.ivHotLine = ivHotLine;
    this.ivNewLine = ivNewLine;
    this.ivPublishDynamic = ivPublishDynamic;
    this.ivRecommendLine = ivRecommendLine;
    this.tvAttention = tvAttention;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvRecommend = tvRecommend;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_dynamic, then casts the result to this type.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
