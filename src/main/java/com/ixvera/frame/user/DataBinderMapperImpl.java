/*
 * Maps this module's data-bound layouts to their binding classes, so a binding can be built for an
 * inflated view. A layout resource id is first turned into a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the view's tag against the expected layout
 * tag before constructing the matching binding. getLayoutId runs the other way, from a tag string
 * back to the resource id, and convertBrIdToString names the bindable property ids. All tables are
 * static, filled once in static initialisers and never changed afterwards, and lookups for layouts
 * not listed here return null or 0 so the mappers from collectDependencies can answer them.
 */
package com.ixvera.frame.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.user.databinding.ActivityCertificationInfoLayoutBindingImpl;
import com.ixvera.frame.user.databinding.ActivityCertificationLayoutBindingImpl;
import com.ixvera.frame.user.databinding.ActivityCertificationResultBindingImpl;
import com.ixvera.frame.user.databinding.ActivityCharacterLabelBindingImpl;
import com.ixvera.frame.user.databinding.ActivityChatUserDetailsBindingImpl;
import com.ixvera.frame.user.databinding.ActivityEditSignBindingImpl;
import com.ixvera.frame.user.databinding.ActivityIncomeRecordsBindingImpl;
import com.ixvera.frame.user.databinding.ActivityInviteFrientsBindingImpl;
import com.ixvera.frame.user.databinding.ActivityModifyNameBindingImpl;
import com.ixvera.frame.user.databinding.ActivityMyAttentionBindingImpl;
import com.ixvera.frame.user.databinding.ActivityMyInviteFrientsBindingImpl;
import com.ixvera.frame.user.databinding.ActivityPersonalNameBindingImpl;
import com.ixvera.frame.user.databinding.ActivityPersonalNewBindingImpl;
import com.ixvera.frame.user.databinding.ActivityPersonalProfileBindingImpl;
import com.ixvera.frame.user.databinding.ActivityRecordingBindingImpl;
import com.ixvera.frame.user.databinding.ActivitySearchFriendsBindingImpl;
import com.ixvera.frame.user.databinding.ActivitySendGiftsBindingImpl;
import com.ixvera.frame.user.databinding.ActivityUserDetailsBindingImpl;
import com.ixvera.frame.user.databinding.DialogAddImageBindingImpl;
import com.ixvera.frame.user.databinding.DialogSelectImageBindingImpl;
import com.ixvera.frame.user.databinding.FragmentMyPhotoAlbunBindingImpl;
import com.ixvera.frame.user.databinding.FragmentPhotoAlbunBindingImpl;
import com.ixvera.frame.user.databinding.FragmentUserDynamicBindingImpl;
import com.ixvera.frame.user.databinding.FragmentUserInfoBindingImpl;
import com.ixvera.frame.user.databinding.ItemUserAttentionBindingImpl;
import com.ixvera.frame.user.databinding.ItemUserHome1BindingImpl;
import com.ixvera.frame.user.databinding.ItemUserNewBindingImpl;
import com.ixvera.frame.user.databinding.PopDynamicMoreBindingImpl;
import com.ixvera.frame.user.databinding.PopSingleColumnLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance reads the same static tables and any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run 1 through 29 and must stay positive and distinct, because 0 is
   * what SparseIntArray.get returns for an unknown key and getDataBinder treats anything not above
   * 0 as a layout of some other module.
   */
  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFOLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONRESULT = 3;

  private static final int LAYOUT_ACTIVITYCHARACTERLABEL = 4;

  private static final int LAYOUT_ACTIVITYCHATUSERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEDITSIGN = 6;

  private static final int LAYOUT_ACTIVITYINCOMERECORDS = 7;

  private static final int LAYOUT_ACTIVITYINVITEFRIENTS = 8;

  private static final int LAYOUT_ACTIVITYMODIFYNAME = 9;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 10;

  private static final int LAYOUT_ACTIVITYMYINVITEFRIENTS = 11;

  private static final int LAYOUT_ACTIVITYPERSONALNAME = 12;

  private static final int LAYOUT_ACTIVITYPERSONALNEW = 13;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 14;

  private static final int LAYOUT_ACTIVITYRECORDING = 15;

  private static final int LAYOUT_ACTIVITYSEARCHFRIENDS = 16;

  private static final int LAYOUT_ACTIVITYSENDGIFTS = 17;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 18;

  private static final int LAYOUT_DIALOGADDIMAGE = 19;

  private static final int LAYOUT_DIALOGSELECTIMAGE = 20;

  private static final int LAYOUT_FRAGMENTMYPHOTOALBUN = 21;

  private static final int LAYOUT_FRAGMENTPHOTOALBUN = 22;

  private static final int LAYOUT_FRAGMENTUSERDYNAMIC = 23;

  private static final int LAYOUT_FRAGMENTUSERINFO = 24;

  private static final int LAYOUT_ITEMUSERATTENTION = 25;

  private static final int LAYOUT_ITEMUSERHOME1 = 26;

  private static final int LAYOUT_ITEMUSERNEW = 27;

  private static final int LAYOUT_POPDYNAMICMORE = 28;

  /**
   * The last number, 29, equals the count of layouts and the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout needs a new constant
   * here, a put in the static block below, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_POPSINGLECOLUMNLAYOUT = 29;

  /**
   * Keyed by R.layout resource id, with the private number above as value, so the switch in
   * getDataBinder can branch on these dense constants rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one layout resource with its own constant; if two layouts shared a constant,
    // both would reach the same case and its tag check would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_info_layout, LAYOUT_ACTIVITYCERTIFICATIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_layout, LAYOUT_ACTIVITYCERTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_result, LAYOUT_ACTIVITYCERTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_character_label, LAYOUT_ACTIVITYCHARACTERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_user_details, LAYOUT_ACTIVITYCHATUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_sign, LAYOUT_ACTIVITYEDITSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_records, LAYOUT_ACTIVITYINCOMERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_frients, LAYOUT_ACTIVITYINVITEFRIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_name, LAYOUT_ACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite_frients, LAYOUT_ACTIVITYMYINVITEFRIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_name, LAYOUT_ACTIVITYPERSONALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_new, LAYOUT_ACTIVITYPERSONALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording, LAYOUT_ACTIVITYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friends, LAYOUT_ACTIVITYSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gifts, LAYOUT_ACTIVITYSENDGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_image, LAYOUT_DIALOGADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_photo_albun, LAYOUT_FRAGMENTMYPHOTOALBUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_albun, LAYOUT_FRAGMENTPHOTOALBUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_dynamic, LAYOUT_FRAGMENTUSERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_attention, LAYOUT_ITEMUSERATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_home1, LAYOUT_ITEMUSERHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_new, LAYOUT_ITEMUSERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_dynamic_more, LAYOUT_POPDYNAMICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_single_column_layout, LAYOUT_POPSINGLECOLUMNLAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It maps layoutId to a
   * private number, returns null if that is 0, requires a non-null tag, then switches to the case
   * for that layout and accepts only the exact tag string for it. Example:
   * R.layout.activity_modify_name maps to 9, the view's tag must equal
   * "layout/activity_modify_name_0", and a new ActivityModifyNameBindingImpl wrapping component
   * and view is returned. Every call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, which is how layouts of
    // other modules are recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on one of this module's layouts is an exception rather than a null result,
        // so the caller cannot mistake it for a layout belonging to another module.
        throw new RuntimeException("view must have a tag");
      }
      // Every case block either returns or throws, so no case falls into the next and the order of
      // the cases has no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCERTIFICATIONINFOLAYOUT: {
          // equals is called on the literal, so a tag of any type is compared without a cast and a
          // non-String tag simply fails to match.
          if ("layout/activity_certification_info_layout_0".equals(tag)) {
            return new ActivityCertificationInfoLayoutBindingImpl(component, view);
          }
          // A tag naming any other layout lands here; the message names the expected layout and
          // echoes the received tag. Every case below follows this same match-or-throw pattern.
          throw new IllegalArgumentException("The tag for activity_certification_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONLAYOUT: {
          if ("layout/activity_certification_layout_0".equals(tag)) {
            return new ActivityCertificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONRESULT: {
          if ("layout/activity_certification_result_0".equals(tag)) {
            return new ActivityCertificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARACTERLABEL: {
          if ("layout/activity_character_label_0".equals(tag)) {
            return new ActivityCharacterLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_character_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATUSERDETAILS: {
          if ("layout/activity_chat_user_details_0".equals(tag)) {
            return new ActivityChatUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSIGN: {
          if ("layout/activity_edit_sign_0".equals(tag)) {
            return new ActivityEditSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMERECORDS: {
          if ("layout/activity_income_records_0".equals(tag)) {
            return new ActivityIncomeRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIENTS: {
          if ("layout/activity_invite_frients_0".equals(tag)) {
            return new ActivityInviteFrientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_frients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNAME: {
          if ("layout/activity_modify_name_0".equals(tag)) {
            return new ActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTION: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITEFRIENTS: {
          if ("layout/activity_my_invite_frients_0".equals(tag)) {
            return new ActivityMyInviteFrientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invite_frients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALNAME: {
          if ("layout/activity_personal_name_0".equals(tag)) {
            return new ActivityPersonalNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALNEW: {
          if ("layout/activity_personal_new_0".equals(tag)) {
            return new ActivityPersonalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALPROFILE: {
          if ("layout/activity_personal_profile_0".equals(tag)) {
            return new ActivityPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING: {
          if ("layout/activity_recording_0".equals(tag)) {
            return new ActivityRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFRIENDS: {
          if ("layout/activity_search_friends_0".equals(tag)) {
            return new ActivitySearchFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDGIFTS: {
          if ("layout/activity_send_gifts_0".equals(tag)) {
            return new ActivitySendGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDIMAGE: {
          if ("layout/dialog_add_image_0".equals(tag)) {
            return new DialogAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPHOTOALBUN: {
          if ("layout/fragment_my_photo_albun_0".equals(tag)) {
            return new FragmentMyPhotoAlbunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_photo_albun is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOALBUN: {
          if ("layout/fragment_photo_albun_0".equals(tag)) {
            return new FragmentPhotoAlbunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_albun is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDYNAMIC: {
          if ("layout/fragment_user_dynamic_0".equals(tag)) {
            return new FragmentUserDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERATTENTION: {
          if ("layout/item_user_attention_0".equals(tag)) {
            return new ItemUserAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERHOME1: {
          if ("layout/item_user_home1_0".equals(tag)) {
            return new ItemUserHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERNEW: {
          if ("layout/item_user_new_0".equals(tag)) {
            return new ItemUserNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_new is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDYNAMICMORE: {
          if ("layout/pop_dynamic_more_0".equals(tag)) {
            return new PopDynamicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_dynamic_more is invalid. Received: " + tag);
        }
        // A layout given a constant and a put but no case like this one would fall through the
        // switch and get null, even though its id is known.
        case  LAYOUT_POPSINGLECOLUMNLAYOUT: {
          if ("layout/pop_single_column_layout_0".equals(tag)) {
            return new PopSingleColumnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_single_column_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for a known number that has no
    // matching case.
    return null;
  }

  /**
   * Variant taking the root views in order. For this module it never returns a binding: the result
   * is null for a null or empty array, for unknown layouts, and after the tag check for known
   * ones, and the only other outcome is the RuntimeException when views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come first because views[0] is read further down.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; an id of another module again yields 0 and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a layout tag into its R.layout id, so
   * "layout/item_user_new_0" gives R.layout.item_user_new. Returns 0 both for a null tag and for
   * any tag not in InnerLayoutIdLookup, so 0 means not found here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reaching the table through a nested class means Java initialises InnerLayoutIdLookup, and
    // fills its map, only on the first call to this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it would throw a NullPointerException,
    // hence the explicit null test before returning an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup, so 0 gives "_all" and 15
   * gives "realName". SparseArray.get returns null for a key it does not hold, so any id outside 0
   * to 15 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules and libraries this module depends on, with new instances on
   * every call, so lookups this class answers with null or 0 can be tried against them. The
   * initial capacity 13 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The base adapters mapper from the data binding library is listed first, followed by mappers
    // from the other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.dynamic.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.login.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.wallet.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id-to-name table, filled once when convertBrIdToString first touches this class. The
   * ids are dense from 0 to 15, which matches the capacity of 16.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order with consecutive ids, so
      // inserting a name shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "authenticationBean");
      sKeys.put(2, "cardHand");
      sKeys.put(3, "city");
      sKeys.put(4, "county");
      sKeys.put(5, "data");
      sKeys.put(6, "defaultImage");
      sKeys.put(7, "detailAddress");
      sKeys.put(8, "enabled");
      sKeys.put(9, "idCard");
      sKeys.put(10, "idCardFront");
      sKeys.put(11, "idCardSide");
      sKeys.put(12, "idNumber");
      sKeys.put(13, "province");
      sKeys.put(14, "realMobile");
      sKeys.put(15, "realName");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, holding the same 29 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must match, character for character, the literal tested in
   * the matching getDataBinder case, or a tag would resolve here but be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys use the "layout/<name>_0" form; the ids are written fully qualified, but they name
      // the same R class that the static block above uses unqualified.
      sKeys.put("layout/activity_certification_info_layout_0", com.ixvera.frame.user.R.layout.activity_certification_info_layout);
      sKeys.put("layout/activity_certification_layout_0", com.ixvera.frame.user.R.layout.activity_certification_layout);
      sKeys.put("layout/activity_certification_result_0", com.ixvera.frame.user.R.layout.activity_certification_result);
      sKeys.put("layout/activity_character_label_0", com.ixvera.frame.user.R.layout.activity_character_label);
      sKeys.put("layout/activity_chat_user_details_0", com.ixvera.frame.user.R.layout.activity_chat_user_details);
      sKeys.put("layout/activity_edit_sign_0", com.ixvera.frame.user.R.layout.activity_edit_sign);
      sKeys.put("layout/activity_income_records_0", com.ixvera.frame.user.R.layout.activity_income_records);
      sKeys.put("layout/activity_invite_frients_0", com.ixvera.frame.user.R.layout.activity_invite_frients);
      sKeys.put("layout/activity_modify_name_0", com.ixvera.frame.user.R.layout.activity_modify_name);
      sKeys.put("layout/activity_my_attention_0", com.ixvera.frame.user.R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_invite_frients_0", com.ixvera.frame.user.R.layout.activity_my_invite_frients);
      sKeys.put("layout/activity_personal_name_0", com.ixvera.frame.user.R.layout.activity_personal_name);
      sKeys.put("layout/activity_personal_new_0", com.ixvera.frame.user.R.layout.activity_personal_new);
      sKeys.put("layout/activity_personal_profile_0", com.ixvera.frame.user.R.layout.activity_personal_profile);
      sKeys.put("layout/activity_recording_0", com.ixvera.frame.user.R.layout.activity_recording);
      sKeys.put("layout/activity_search_friends_0", com.ixvera.frame.user.R.layout.activity_search_friends);
      sKeys.put("layout/activity_send_gifts_0", com.ixvera.frame.user.R.layout.activity_send_gifts);
      sKeys.put("layout/activity_user_details_0", com.ixvera.frame.user.R.layout.activity_user_details);
      sKeys.put("layout/dialog_add_image_0", com.ixvera.frame.user.R.layout.dialog_add_image);
      sKeys.put("layout/dialog_select_image_0", com.ixvera.frame.user.R.layout.dialog_select_image);
      sKeys.put("layout/fragment_my_photo_albun_0", com.ixvera.frame.user.R.layout.fragment_my_photo_albun);
      sKeys.put("layout/fragment_photo_albun_0", com.ixvera.frame.user.R.layout.fragment_photo_albun);
      sKeys.put("layout/fragment_user_dynamic_0", com.ixvera.frame.user.R.layout.fragment_user_dynamic);
      sKeys.put("layout/fragment_user_info_0", com.ixvera.frame.user.R.layout.fragment_user_info);
      sKeys.put("layout/item_user_attention_0", com.ixvera.frame.user.R.layout.item_user_attention);
      sKeys.put("layout/item_user_home1_0", com.ixvera.frame.user.R.layout.item_user_home1);
      sKeys.put("layout/item_user_new_0", com.ixvera.frame.user.R.layout.item_user_new);
      sKeys.put("layout/pop_dynamic_more_0", com.ixvera.frame.user.R.layout.pop_dynamic_more);
      sKeys.put("layout/pop_single_column_layout_0", com.ixvera.frame.user.R.layout.pop_single_column_layout);
    }
  }
}
