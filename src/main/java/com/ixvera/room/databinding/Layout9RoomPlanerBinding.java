/*
 * Holds typed references to every view of the layout_9_room_planer layout, so callers can reach
 * each view without looking it up by id. A caller gets an instance from one of the static inflate
 * or bind methods. Each of these ends in a ViewDataBinding helper that receives the layout id and
 * returns an instance of this type. The views fall into repeated sets: a manager, a guest and six
 * seats named One to Six. Each set has its own name container and text, avatar image, mic icon and
 * a pair of SVGA views, and the seats and the two stars also have a number box with its text.
 */
package com.ixvera.room.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.room.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so the object the static factories return is a concrete subclass that calls the
 * protected constructor with views it has already found; this class only stores them and adds no
 * behaviour of its own.
 */
public abstract class Layout9RoomPlanerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeartBeat;

  @NonNull
  public final ConstraintLayout clPlanet;

  /**
   * The guest, the manager and each seat have two SVGAImageView fields, a plain one and a Voice
   * one, so two animations can be handled apart for the same position.
   */
  @NonNull
  public final SVGAImageView ivGuestsSvga;

  @NonNull
  public final SVGAImageView ivGuestsSvgaVoice;

  @NonNull
  public final ImageView ivHeartBottom;

  @NonNull
  public final ImageView ivHeartTop;

  @NonNull
  public final ImageView ivHeartbeat;

  @NonNull
  public final RoundedImageView ivManagerHeader;

  @NonNull
  public final ImageView ivManagerMute;

  @NonNull
  public final SVGAImageView ivManagerSvga;

  @NonNull
  public final SVGAImageView ivManagerSvgaVoice;

  /**
   * ivMic has no number in its name while the others run Two to Six plus Guests; keep that pattern
   * in mind when code maps a seat index to a field.
   */
  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicFive;

  @NonNull
  public final ImageView ivMicFour;

  @NonNull
  public final ImageView ivMicGuests;

  @NonNull
  public final ImageView ivMicSix;

  @NonNull
  public final ImageView ivMicThree;

  @NonNull
  public final ImageView ivMicTwo;

  @NonNull
  public final ImageView ivPlanetBg;

  /**
   * Seat SVGA pairs follow the same naming for One to Six; code that picks one by seat number must
   * pair XSvga with XSvgaVoice of the same seat.
   */
  @NonNull
  public final SVGAImageView ivSeatFiveSvga;

  @NonNull
  public final SVGAImageView ivSeatFiveSvgaVoice;

  @NonNull
  public final SVGAImageView ivSeatFourSvga;

  @NonNull
  public final SVGAImageView ivSeatFourSvgaVoice;

  @NonNull
  public final SVGAImageView ivSeatOneSvga;

  @NonNull
  public final SVGAImageView ivSeatOneSvgaVoice;

  @NonNull
  public final SVGAImageView ivSeatSixSvga;

  @NonNull
  public final SVGAImageView ivSeatSixSvgaVoice;

  @NonNull
  public final SVGAImageView ivSeatThreeSvga;

  @NonNull
  public final SVGAImageView ivSeatThreeSvgaVoice;

  @NonNull
  public final SVGAImageView ivSeatTwoSvga;

  @NonNull
  public final SVGAImageView ivSeatTwoSvgaVoice;

  @NonNull
  public final ImageView ivSucceedCountdown;

  /**
   * ShapeLinearLayout comes from com.allen.library; llGuestsStarNum and llHostStarNum hold
   * tvGuestsStarNum and tvHostStarNum, declared further down.
   */
  @NonNull
  public final ShapeLinearLayout llGuestsStarNum;

  @NonNull
  public final ShapeLinearLayout llHostStarNum;

  /**
   * The llName containers cover Guests, Manager and seats One to Six, while the matching TextViews
   * are tvGuestsNamePlanet, tvManagerName and tvNameOne to tvNameSix.
   */
  @NonNull
  public final LinearLayout llNameFive;

  @NonNull
  public final LinearLayout llNameFour;

  @NonNull
  public final LinearLayout llNameGuests;

  @NonNull
  public final LinearLayout llNameManager;

  @NonNull
  public final LinearLayout llNameOne;

  @NonNull
  public final LinearLayout llNameSix;

  @NonNull
  public final LinearLayout llNameThree;

  @NonNull
  public final LinearLayout llNameTwo;

  @NonNull
  public final LinearLayout llRoomTime;

  /**
   * Each seat number box here goes with the tvSeat*Num TextView of the same seat, declared further
   * down.
   */
  @NonNull
  public final ShapeLinearLayout llSeatFiveNum;

  @NonNull
  public final ShapeLinearLayout llSeatFourNum;

  @NonNull
  public final ShapeLinearLayout llSeatOneNum;

  @NonNull
  public final ShapeLinearLayout llSeatSixNum;

  @NonNull
  public final ShapeLinearLayout llSeatThreeNum;

  @NonNull
  public final ShapeLinearLayout llSeatTwoNum;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final ConstraintLayout planetHeart;

  /**
   * The binding only stores this RecyclerView; its adapter and layout manager are not set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The guest avatar is rivHeaderGuests, the manager avatar is ivManagerHeader, and the seat
   * avatars are rivSeatOne to rivSeatSix, all RoundedImageView.
   */
  @NonNull
  public final RoundedImageView rivHeaderGuests;

  @NonNull
  public final RoundedImageView rivSeatFive;

  @NonNull
  public final RoundedImageView rivSeatFour;

  @NonNull
  public final RoundedImageView rivSeatOne;

  @NonNull
  public final RoundedImageView rivSeatSix;

  @NonNull
  public final RoundedImageView rivSeatThree;

  @NonNull
  public final RoundedImageView rivSeatTwo;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvGuestsNamePlanet;

  @NonNull
  public final TextView tvGuestsStarNum;

  @NonNull
  public final TextView tvHeartBeat;

  @NonNull
  public final TextView tvHeartBeatBottom;

  @NonNull
  public final TextView tvHeartBeatTop;

  @NonNull
  public final TextView tvHostStarNum;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvNameFive;

  @NonNull
  public final TextView tvNameFour;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameSix;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvPlanetHostText;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSeatFiveNum;

  @NonNull
  public final TextView tvSeatFourNum;

  @NonNull
  public final TextView tvSeatOneNum;

  @NonNull
  public final TextView tvSeatSixNum;

  @NonNull
  public final TextView tvSeatThreeNum;

  @NonNull
  public final TextView tvSeatTwoNum;

  @NonNull
  public final TextView tvStageFirst;

  @NonNull
  public final TextView tvStageSecond;

  @NonNull
  public final TextView tvStageThird;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSucceedNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWheat;

  /**
   * The view parameters come in the same order as the field declarations. A subclass must pass
   * them in exactly this order, because two parameters of the same type in swapped places still
   * compile but bind the wrong views.
   */
  protected Layout9RoomPlanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeartBeat, ConstraintLayout clPlanet, SVGAImageView ivGuestsSvga,
      SVGAImageView ivGuestsSvgaVoice, ImageView ivHeartBottom, ImageView ivHeartTop,
      ImageView ivHeartbeat, RoundedImageView ivManagerHeader, ImageView ivManagerMute,
      SVGAImageView ivManagerSvga, SVGAImageView ivManagerSvgaVoice, ImageView ivMic,
      ImageView ivMicFive, ImageView ivMicFour, ImageView ivMicGuests, ImageView ivMicSix,
      ImageView ivMicThree, ImageView ivMicTwo, ImageView ivPlanetBg, SVGAImageView ivSeatFiveSvga,
      SVGAImageView ivSeatFiveSvgaVoice, SVGAImageView ivSeatFourSvga,
      SVGAImageView ivSeatFourSvgaVoice, SVGAImageView ivSeatOneSvga,
      SVGAImageView ivSeatOneSvgaVoice, SVGAImageView ivSeatSixSvga,
      SVGAImageView ivSeatSixSvgaVoice, SVGAImageView ivSeatThreeSvga,
      SVGAImageView ivSeatThreeSvgaVoice, SVGAImageView ivSeatTwoSvga,
      SVGAImageView ivSeatTwoSvgaVoice, ImageView ivSucceedCountdown,
      ShapeLinearLayout llGuestsStarNum, ShapeLinearLayout llHostStarNum, LinearLayout llNameFive,
      LinearLayout llNameFour, LinearLayout llNameGuests, 
      LinearLayout llNameManager, LinearLayout llNameOne, LinearLayout llNameSix,
      LinearLayout llNameThree, LinearLayout llNameTwo, LinearLayout llRoomTime,
      ShapeLinearLayout llSeatFiveNum, ShapeLinearLayout llSeatFourNum,
      ShapeLinearLayout llSeatOneNum, ShapeLinearLayout llSeatSixNum,
      ShapeLinearLayout llSeatThreeNum, ShapeLinearLayout llSeatTwoNum, LinearLayout llStage,
      ConstraintLayout planetHeart, RecyclerView recyclerView, RoundedImageView rivHeaderGuests,
      RoundedImageView rivSeatFive, RoundedImageView rivSeatFour, RoundedImageView rivSeatOne,
      RoundedImageView rivSeatSix, RoundedImageView rivSeatThree, RoundedImageView rivSeatTwo,
      TextView tvDelayTime, TextView tvGuestsNamePlanet, TextView tvGuestsStarNum,
      TextView tvHeartBeat, TextView tvHeartBeatBottom, TextView tvHeartBeatTop,
      TextView tvHostStarNum, TextView tvManagerName, TextView tvNameFive, TextView tvNameFour,
      TextView tvNameOne, TextView tvNameSix, TextView tvNameThree, TextView tvNameTwo,
      TextView tvPlanetHostText, TextView tvResult, TextView tvSeatFiveNum, TextView tvSeatFourNum,
      TextView tvSeatOneNum, TextView tvSeatSixNum, TextView tvSeatThreeNum, TextView tvSeatTwoNum,
      TextView tvStageFirst, TextView tvStageSecond, TextView tvStageThird, TextView tvStart,
      TextView tvSucceedNum, TextView tvTime, TextView tvWheat) {
    // The super call must come first. It hands the binding component, the root view and the count
    // of local observable fields to ViewDataBinding, which keeps them for later binding work.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once from its matching parameter. A field left out here
    // would not compile, and a mismatched name would quietly point at the wrong view.
    this.clHeartBeat = clHeartBeat;
    this.clPlanet = clPlanet;
    this.ivGuestsSvga = ivGuestsSvga;
    this.ivGuestsSvgaVoice = ivGuestsSvgaVoice;
    this.ivHeartBottom = ivHeartBottom;
    this.ivHeartTop = ivHeartTop;
    this.ivHeartbeat = ivHeartbeat;
    this.ivManagerHeader = ivManagerHeader;
    this.ivManagerMute = ivManagerMute;
    this.ivManagerSvga = ivManagerSvga;
    this.ivManagerSvgaVoice = ivManagerSvgaVoice;
    this.ivMic = ivMic;
    this.ivMicFive = ivMicFive;
    this.ivMicFour = ivMicFour;
    this.ivMicGuests = ivMicGuests;
    this.ivMicSix = ivMicSix;
    this.ivMicThree = ivMicThree;
    this.ivMicTwo = ivMicTwo;
    this.ivPlanetBg = ivPlanetBg;
    this.ivSeatFiveSvga = ivSeatFiveSvga;
    this.ivSeatFiveSvgaVoice = ivSeatFiveSvgaVoice;
    this.ivSeatFourSvga = ivSeatFourSvga;
    this.ivSeatFourSvgaVoice = ivSeatFourSvgaVoice;
    this.ivSeatOneSvga = ivSeatOneSvga;
    this.ivSeatOneSvgaVoice = ivSeatOneSvgaVoice;
    this.ivSeatSixSvga = ivSeatSixSvga;
    this.ivSeatSixSvgaVoice = ivSeatSixSvgaVoice;
    this.ivSeatThreeSvga = ivSeatThreeSvga;
    this.ivSeatThreeSvgaVoice = ivSeatThreeSvgaVoice;
    this.ivSeatTwoSvga = ivSeatTwoSvga;
    this.ivSeatTwoSvgaVoice = ivSeatTwoSvgaVoice;
    this.ivSucceedCountdown = ivSucceedCountdown;
    this.llGuestsStarNum = llGuestsStarNum;
    this.llHostStarNum = llHostStarNum;
    this.llNameFive = llNameFive;
    this.llNameFour = llNameFour;
    this.llNameGuests = llNameGuests;
    this.llNameManager = llNameManager;
    this.llNameOne = llNameOne;
    this.llNameSix = llNameSix;
    this.llNameThree = llNameThree;
    this.llNameTwo = llNameTwo;
    this.llRoomTime = llRoomTime;
    this.llSeatFiveNum = llSeatFiveNum;
    this.llSeatFourNum = llSeatFourNum;
    this.llSeatOneNum = llSeatOneNum;
    this.llSeatSixNum = llSeatSixNum;
    this.llSeatThreeNum = llSeatThreeNum;
    this.llSeatTwoNum = llSeatTwoNum;
    this.llStage = llStage;
    this.planetHeart = planetHeart;
    this.recyclerView = recyclerView;
    this.rivHeaderGuests = rivHeaderGuests;
    this.rivSeatFive = rivSeatFive;
    this.rivSeatFour = rivSeatFour;
    this.rivSeatOne = rivSeatOne;
    this.rivSeatSix = rivSeatSix;
    this.rivSeatThree = rivSeatThree;
    this.rivSeatTwo = rivSeatTwo;
    this.tvDelayTime = tvDelayTime;
    this.tvGuestsNamePlanet = tvGuestsNamePlanet;
    this.tvGuestsStarNum = tvGuestsStarNum;
    this.tvHeartBeat = tvHeartBeat;
    this.tvHeartBeatBottom = tvHeartBeatBottom;
    this.tvHeartBeatTop = tvHeartBeatTop;
    this.tvHostStarNum = tvHostStarNum;
    this.tvManagerName = tvManagerName;
    this.tvNameFive = tvNameFive;
    this.tvNameFour = tvNameFour;
    this.tvNameOne = tvNameOne;
    this.tvNameSix = tvNameSix;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvPlanetHostText = tvPlanetHostText;
    this.tvResult = tvResult;
    this.tvSeatFiveNum = tvSeatFiveNum;
    this.tvSeatFourNum = tvSeatFourNum;
    this.tvSeatOneNum = tvSeatOneNum;
    this.tvSeatSixNum = tvSeatSixNum;
    this.tvSeatThreeNum = tvSeatThreeNum;
    this.tvSeatTwoNum = tvSeatTwoNum;
    this.tvStageFirst = tvStageFirst;
    this.tvStageSecond = tvStageSecond;
    this.tvStageThird = tvStageThird;
    this.tvStart = tvStart;
    this.tvSucceedNum = tvSucceedNum;
    this.tvTime = tvTime;
    this.tvWheat = tvWheat;
  }

  /**
   * This is the usual entry point. It passes DataBindingUtil's default component to the
   * four-argument overload, so the result is the same as calling that overload with the default.
   */
  @NonNull
  public static Layout9RoomPlanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout9RoomPlanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_9_room_planer under root. When attachToRoot is true the new
    // view is added to root; when it is false, root only supplies layout params. The type argument
    // makes the result this class.
    return ViewDataBinding.<Layout9RoomPlanerBinding>inflateInternal(inflater, R.layout.layout_9_room_planer, root, attachToRoot, component);
  }

  /**
   * This overload takes no parent, so the layout is inflated without a root and the LayoutInflater
   * does not apply layout params to its top view.
   */
  @NonNull
  public static Layout9RoomPlanerBinding inflate(@NonNull LayoutInflater inflater) {
    // It forwards to the two-argument overload with the default component, which fixes root to
    // null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Layout9RoomPlanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the inflated view is not added to any parent; the
    // caller must add binding.getRoot() itself.
    return ViewDataBinding.<Layout9RoomPlanerBinding>inflateInternal(inflater, R.layout.layout_9_room_planer, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component; use
   * this when the view came from elsewhere, such as an existing layout.
   */
  public static Layout9RoomPlanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout9RoomPlanerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding, so the cast narrows it to this type.
    return (Layout9RoomPlanerBinding)bind(component, view, R.layout.layout_9_room_planer);
  }
}
