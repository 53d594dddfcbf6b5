/*
 * Exposes the seventeen id-bearing views of the activity_personal_new layout as typed, non-null
 * fields. The three RecyclerViews, the four CustomMineTextViews and the shape widgets are reached
 * directly, with no findViewById. Callers get an instance only through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. ViewDataBinding creates
 * ActivityPersonalNewBindingImpl, and that subclass supplies every view through the protected
 * constructor. Because each field is final and assigned only there, a binding keeps pointing at
 * the same views for its whole life.
 */
package com.ixvera.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.frame.user.R;
import com.ixvera.widget.CustomMineTextView;
import com.ixvera.widget.ToolBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPersonalNewBinding extends ViewDataBinding {
  /**
   * View handles are ordered by name, not by where the views sit in the layout, and the
   * constructor expects them in that order.
   */
  @NonNull
  public final ImageView ivCarme;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout llLabel;

  /**
   * recyclerView, recyclerView1 and rvLabel share one type, so only their names and their
   * constructor slots tell them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * The four CustomMineTextView fields are declared with that widget type, so its own methods are
   * available without a cast.
   */
  @NonNull
  public final CustomMineTextView tvBirthday;

  @NonNull
  public final ShapeTextView tvIntroduction;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final CustomMineTextView tvLocation;

  @NonNull
  public final CustomMineTextView tvNickName;

  @NonNull
  public final CustomMineTextView tvSex;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Seventeen views follow in field order. Same-typed neighbours, such as the three RecyclerViews
   * or the CustomMineTextViews, could be passed in the wrong slots without a compile error, so a
   * subclass must keep this exact order.
   */
  protected ActivityPersonalNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarme, RoundedImageView ivUserAvatar, ShapeLinearLayout ll1,
      ShapeLinearLayout llLabel, RecyclerView recyclerView, RecyclerView recyclerView1,
      RecyclerView rvLabel, ToolBarView toolbar, CustomMineTextView tvBirthday,
      ShapeTextView tvIntroduction, TextView tvLabel, CustomMineTextView tvLocation,
      CustomMineTextView tvNickName, CustomMineTextView tvSex, ShapeTextView tvSubmit,
      TextView tvTips, TextView tvTips2) {
    // Hands the component, root and local field count to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarme = ivCarme;
    this.ivUserAvatar = ivUserAvatar;
    this.ll1 = ll1;
    this.llLabel = llLabel;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rvLabel = rvLabel;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvIntroduction = tvIntroduction;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  /**
   * Supplies the default binding component. attachToRoot decides whether the inflated tree is
   * added to root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal_new; the binding returned is the subclass
    // ViewDataBinding picks for that layout id, cast to this type.
    return ViewDataBinding.<ActivityPersonalNewBinding>inflateInternal(inflater, R.layout.activity_personal_new, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the root view gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ActivityPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalNewBinding>inflateInternal(inflater, R.layout.activity_personal_new, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component; the view is expected to be
   * the root of activity_personal_new.
   */
  public static ActivityPersonalNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.activity_personal_new being of this
    // type.
    return (ActivityPersonalNewBinding)bind(component, view, R.layout.activity_personal_new);
  }
}
