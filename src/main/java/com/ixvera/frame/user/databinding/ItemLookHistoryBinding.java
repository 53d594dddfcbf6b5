/*
 * Holds direct references to the eleven child views of the item_look_history layout, whose root is
 * a ConstraintLayout, so callers skip repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by its resource id and either returns a filled
 * instance or throws. The constructor is private, so an instance comes only from inflate or bind,
 * and every field is set once and never changes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.frame.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLookHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final LinearLayout viewOnlineStatus;

  private ItemLookHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivSex, @NonNull LinearLayout llCenter, @NonNull LinearLayout llSex,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvAge, @NonNull TextView tvDoing,
      @NonNull TextView tvName, @NonNull TextView tvOnlineStatus, @NonNull TextView tvSign,
      @NonNull LinearLayout viewOnlineStatus) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivSex = ivSex;
    this.llCenter = llCenter;
    this.llSex = llSex;
    this.rivHeader = rivHeader;
    this.tvAge = tvAge;
    this.tvDoing = tvDoing;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvSign = tvSign;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the view
    // stays unattached. Attaching is done on the next step, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_look_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHistoryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and control leaves the labelled
    // block, it names the missing view.
    int id;
    // Lookups run in field order and the first null breaks out at once. For example, if iv_chat is
    // found but iv_sex is not, the nine later lookups are skipped and the message names iv_sex.
    missingId: {
      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_online_status;
      LinearLayout viewOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemLookHistoryBinding((ConstraintLayout) rootView, ivChat, ivSex, llCenter,
          llSex, rivHeader, tvAge, tvDoing, tvName, tvOnlineStatus, tvSign, viewOnlineStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception text is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
