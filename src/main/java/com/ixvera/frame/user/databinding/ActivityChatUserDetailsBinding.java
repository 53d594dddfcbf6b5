/*
 * Gives an activity typed, non-null references to the fifteen id-bearing views of the
 * activity_chat_user_details layout, so callers reach them as fields instead of looking them up by
 * id. The inflate overloads build a new view tree from that layout, and the bind overloads wrap a
 * tree that is already inflated. Both paths end in ViewDataBinding, which creates
 * ActivityChatUserDetailsBindingImpl, and that subclass hands every view up through the protected
 * constructor. The fields are final and set only there, so each one refers to a view of the single
 * tree this binding was made for.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.frame.user.R;
import com.ixvera.widget.ToolBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityChatUserDetailsBinding extends ViewDataBinding {
  /**
   * First of the view handles, which are sorted by name rather than by position in the layout; the
   * constructor takes them in this same order.
   */
  @NonNull
  public final ToolBarView bar;

  @NonNull
  public final ImageView checkRange;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAddBlack;

  @NonNull
  public final LinearLayout llChage;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvnikename;

  /**
   * Parameters follow field-name order, so a subclass must pass each view in exactly this slot.
   * Several slots share LinearLayout or TextView, so passing views in the wrong slots would still
   * compile and would give a field the wrong view.
   */
  protected ActivityChatUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolBarView bar, ImageView checkRange, ConstraintLayout clInfo,
      ImageView ivSex, LinearLayout llAddBlack, LinearLayout llChage, LinearLayout llReport,
      LinearLayout llSex, LinearLayout llTop, RoundedImageView rivHeader, TextView tvAddBlack,
      TextView tvAge, ShapeTextView tvDelete, TextView tvName, TextView tvnikename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.checkRange = checkRange;
    this.clInfo = clInfo;
    this.ivSex = ivSex;
    this.llAddBlack = llAddBlack;
    this.llChage = llChage;
    this.llReport = llReport;
    this.llSex = llSex;
    this.llTop = llTop;
    this.rivHeader = rivHeader;
    this.tvAddBlack = tvAddBlack;
    this.tvAge = tvAge;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvnikename = tvnikename;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters for the inflated root view; with true, the new tree is also added to it.
   */
  @NonNull
  public static ActivityChatUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatUserDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_user_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root view is inflated without a parent's layout parameters
   * and is not attached to anything.
   */
  @NonNull
  public static ActivityChatUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatUserDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_user_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_chat_user_details layout, because the lookup
   * is keyed on that layout id.
   */
  public static ActivityChatUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatUserDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatUserDetailsBinding)bind(component, view, R.layout.activity_chat_user_details);
  }
}
