/*
 * Declares the typed view holder for the layout_9_room_pat layout: a content layout, a
 * RecyclerView and four ShapeTextView controls, all non-null. The layout declares no variables, so
 * there is no setter. Callers inflate or bind and then use the public view fields directly. Every
 * overload ends in the ViewDataBinding helpers with R.layout.layout_9_room_pat.
 */
package com.ixvera.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.room.R;

public abstract class Layout9RoomPatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvPatApplyList;

  @NonNull
  public final ShapeTextView tvPatEnd;

  @NonNull
  public final ShapeTextView tvPatOpen;

  @NonNull
  public final ShapeTextView tvPatStart;

  /**
   * Receives the views already resolved by the subclass; _localFieldCount is passed straight to
   * the base class.
   */
  protected Layout9RoomPatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RecyclerView recyclerView, ShapeTextView tvPatApplyList,
      ShapeTextView tvPatEnd, ShapeTextView tvPatOpen, ShapeTextView tvPatStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.recyclerView = recyclerView;
    this.tvPatApplyList = tvPatApplyList;
    this.tvPatEnd = tvPatEnd;
    this.tvPatOpen = tvPatOpen;
    this.tvPatStart = tvPatStart;
  }

  @NonNull
  public static Layout9RoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout9RoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<Layout9RoomPatBinding>inflateInternal(inflater, R.layout.layout_9_room_pat, root, attachToRoot, component);
  }

  @NonNull
  public static Layout9RoomPatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout9RoomPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<Layout9RoomPatBinding>inflateInternal(inflater, R.layout.layout_9_room_pat, null, false, component);
  }

  public static Layout9RoomPatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout9RoomPatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_9_room_pat layout; the returned binding is cast to
    // this type.
    return (Layout9RoomPatBinding)bind(component, view, R.layout.layout_9_room_pat);
  }
}
