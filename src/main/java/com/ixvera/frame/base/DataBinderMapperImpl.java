/*
 * Maps Android layout resource ids and view tags to the androidx data binding classes for this
 * module's 25 layouts. A layout id is first turned into a local index from 1 to 25 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one
 * expected string for that layout before it constructs the binding. getLayoutId runs the reverse
 * path, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * resolves binding variable ids through InnerBrLookup. collectDependencies lists the mappers of
 * the modules this one builds on.
 */
package com.ixvera.frame.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.base.databinding.ActivityListBindingImpl;
import com.ixvera.frame.base.databinding.ActivityListRefreshBarBindingImpl;
import com.ixvera.frame.base.databinding.ActivityListRefreshBarGrayBindingImpl;
import com.ixvera.frame.base.databinding.ActivityReport1BindingImpl;
import com.ixvera.frame.base.databinding.FragmentGiftCategoryBindingImpl;
import com.ixvera.frame.base.databinding.FragmentGiftChildBindingImpl;
import com.ixvera.frame.base.databinding.ItemGiftRoundBindingImpl;
import com.ixvera.frame.base.databinding.ItemRoomGiftBindingImpl;
import com.ixvera.frame.base.databinding.PopChargeRoomBindingImpl;
import com.ixvera.frame.base.databinding.PopChatVideoBindingImpl;
import com.ixvera.frame.base.databinding.PopChoosePayModeBindingImpl;
import com.ixvera.frame.base.databinding.PopDynamicDeleteBindingImpl;
import com.ixvera.frame.base.databinding.PopInteractionMessageBindingImpl;
import com.ixvera.frame.base.databinding.PopInviteCodeBindingImpl;
import com.ixvera.frame.base.databinding.PopRelieveBlackBindingImpl;
import com.ixvera.frame.base.databinding.PopSelectDynamicBindingImpl;
import com.ixvera.frame.base.databinding.PopSelectDynamicCommentBindingImpl;
import com.ixvera.frame.base.databinding.PopSendCommentBindingImpl;
import com.ixvera.frame.base.databinding.PopSendGiftSaleBindingImpl;
import com.ixvera.frame.base.databinding.PopSoundLabelsBindingImpl;
import com.ixvera.frame.base.databinding.PopTeenagersModeBindingImpl;
import com.ixvera.frame.base.databinding.PopTeenmodePasswordBindingImpl;
import com.ixvera.frame.base.databinding.PopUserProvinceBindingImpl;
import com.ixvera.frame.base.databinding.PopVoiceFreeBindingImpl;
import com.ixvera.frame.base.databinding.WebViewUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tables are tied together. The R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP and
 * InnerLayoutIdLookup must match, and the tag strings in InnerLayoutIdLookup must equal those
 * tested in getDataBinder. If they drift apart, a layout resolves one way but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as a hit. A layout given index 0 would look unknown.
   * Each index must stay distinct and match one switch case below.
   */
  private static final int LAYOUT_ACTIVITYLIST = 1;

  private static final int LAYOUT_ACTIVITYLISTREFRESHBAR = 2;

  private static final int LAYOUT_ACTIVITYLISTREFRESHBARGRAY = 3;

  private static final int LAYOUT_ACTIVITYREPORT1 = 4;

  private static final int LAYOUT_FRAGMENTGIFTCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTGIFTCHILD = 6;

  private static final int LAYOUT_ITEMGIFTROUND = 7;

  private static final int LAYOUT_ITEMROOMGIFT = 8;

  private static final int LAYOUT_POPCHARGEROOM = 9;

  private static final int LAYOUT_POPCHATVIDEO = 10;

  private static final int LAYOUT_POPCHOOSEPAYMODE = 11;

  private static final int LAYOUT_POPDYNAMICDELETE = 12;

  private static final int LAYOUT_POPINTERACTIONMESSAGE = 13;

  private static final int LAYOUT_POPINVITECODE = 14;

  private static final int LAYOUT_POPRELIEVEBLACK = 15;

  private static final int LAYOUT_POPSELECTDYNAMIC = 16;

  private static final int LAYOUT_POPSELECTDYNAMICCOMMENT = 17;

  private static final int LAYOUT_POPSENDCOMMENT = 18;

  private static final int LAYOUT_POPSENDGIFTSALE = 19;

  private static final int LAYOUT_POPSOUNDLABELS = 20;

  private static final int LAYOUT_POPTEENAGERSMODE = 21;

  private static final int LAYOUT_POPTEENMODEPASSWORD = 22;

  private static final int LAYOUT_POPUSERPROVINCE = 23;

  private static final int LAYOUT_POPVOICEFREE = 24;

  private static final int LAYOUT_WEBVIEWUI = 25;

  /**
   * The capacity of 25 equals the number of puts in the static block. Keys are R.layout resource
   * ids and values are the local indices above; for example, R.layout.pop_invite_code maps to 14
   * (LAYOUT_POPINVITECODE).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Adding a
    // layout needs a new constant, a put here, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_refresh_bar, LAYOUT_ACTIVITYLISTREFRESHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_refresh_bar_gray, LAYOUT_ACTIVITYLISTREFRESHBARGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report1, LAYOUT_ACTIVITYREPORT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_category, LAYOUT_FRAGMENTGIFTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_child, LAYOUT_FRAGMENTGIFTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_round, LAYOUT_ITEMGIFTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_gift, LAYOUT_ITEMROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_charge_room, LAYOUT_POPCHARGEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_chat_video, LAYOUT_POPCHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_pay_mode, LAYOUT_POPCHOOSEPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_dynamic_delete, LAYOUT_POPDYNAMICDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_interaction_message, LAYOUT_POPINTERACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invite_code, LAYOUT_POPINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_relieve_black, LAYOUT_POPRELIEVEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_dynamic, LAYOUT_POPSELECTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select_dynamic_comment, LAYOUT_POPSELECTDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_comment, LAYOUT_POPSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_send_gift_sale, LAYOUT_POPSENDGIFTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sound_labels, LAYOUT_POPSOUNDLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_teenagers_mode, LAYOUT_POPTEENAGERSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_teenmode_password, LAYOUT_POPTEENMODEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_user_province, LAYOUT_POPUSERPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_voice_free, LAYOUT_POPVOICEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_ui, LAYOUT_WEBVIEWUI);
  }

  /**
   * Builds the binding for a single-root layout. For a resource id this module does not own, the
   * lookup gives 0 and the method returns null without reading the view, so the view may even lack
   * a tag in that case. An owned id requires a non-null tag equal to that layout's expected
   * string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_room_gift gives 8, and a root tagged "layout/item_room_gift_0"
    // yields a new ItemRoomGiftBindingImpl. Any id absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be owned here, since only then is a tag
      // required.
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before the switch, so no case ever sees null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 25 cases either returns a fresh binding or throws, and none falls
      // through. Reaching the final return null therefore means the layout id was not in the
      // table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIST: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match. It then reaches the IllegalArgumentException, whose message includes the tag
          // received.
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTREFRESHBAR: {
          if ("layout/activity_list_refresh_bar_0".equals(tag)) {
            return new ActivityListRefreshBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_refresh_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTREFRESHBARGRAY: {
          if ("layout/activity_list_refresh_bar_gray_0".equals(tag)) {
            return new ActivityListRefreshBarGrayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_refresh_bar_gray is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT1: {
          if ("layout/activity_report1_0".equals(tag)) {
            return new ActivityReport1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCATEGORY: {
          if ("layout/fragment_gift_category_0".equals(tag)) {
            return new FragmentGiftCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCHILD: {
          if ("layout/fragment_gift_child_0".equals(tag)) {
            return new FragmentGiftChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTROUND: {
          if ("layout/item_gift_round_0".equals(tag)) {
            return new ItemGiftRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_round is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMGIFT: {
          if ("layout/item_room_gift_0".equals(tag)) {
            return new ItemRoomGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHARGEROOM: {
          if ("layout/pop_charge_room_0".equals(tag)) {
            return new PopChargeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_charge_room is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHATVIDEO: {
          if ("layout/pop_chat_video_0".equals(tag)) {
            return new PopChatVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_chat_video is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSEPAYMODE: {
          if ("layout/pop_choose_pay_mode_0".equals(tag)) {
            return new PopChoosePayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_pay_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDYNAMICDELETE: {
          if ("layout/pop_dynamic_delete_0".equals(tag)) {
            return new PopDynamicDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_dynamic_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINTERACTIONMESSAGE: {
          if ("layout/pop_interaction_message_0".equals(tag)) {
            return new PopInteractionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_interaction_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINVITECODE: {
          if ("layout/pop_invite_code_0".equals(tag)) {
            return new PopInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_POPRELIEVEBLACK: {
          if ("layout/pop_relieve_black_0".equals(tag)) {
            return new PopRelieveBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_relieve_black is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTDYNAMIC: {
          if ("layout/pop_select_dynamic_0".equals(tag)) {
            return new PopSelectDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSELECTDYNAMICCOMMENT: {
          if ("layout/pop_select_dynamic_comment_0".equals(tag)) {
            return new PopSelectDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_select_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDCOMMENT: {
          if ("layout/pop_send_comment_0".equals(tag)) {
            return new PopSendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDGIFTSALE: {
          if ("layout/pop_send_gift_sale_0".equals(tag)) {
            return new PopSendGiftSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_gift_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSOUNDLABELS: {
          if ("layout/pop_sound_labels_0".equals(tag)) {
            return new PopSoundLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_sound_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTEENAGERSMODE: {
          if ("layout/pop_teenagers_mode_0".equals(tag)) {
            return new PopTeenagersModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_teenagers_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTEENMODEPASSWORD: {
          if ("layout/pop_teenmode_password_0".equals(tag)) {
            return new PopTeenmodePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_teenmode_password is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUSERPROVINCE: {
          if ("layout/pop_user_province_0".equals(tag)) {
            return new PopUserProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_user_province is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVOICEFREE: {
          if ("layout/pop_voice_free_0".equals(tag)) {
            return new PopVoiceFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_voice_free is invalid. Received: " + tag);
        }
        // Index 25 is the last one. If a layout's put is added but its case is not, its id passes
        // the tag-null check, matches no case and the method returns null.
        case  LAYOUT_WEBVIEWUI: {
          if ("layout/web_view_ui_0".equals(tag)) {
            return new WebViewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_ui is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Runs before any lookup, so a null or empty array gives null even for an owned layout. For an
    // owned layout, only views[0] is read and it must carry a tag, otherwise RuntimeException.
    // Every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a tag such as "layout/pop_voice_free_0" gives
   * R.layout.pop_voice_free. A null tag or any unlisted tag gives 0, the same not-found value
   * SparseIntArray uses above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initialises that nested class, so its
    // 25 string entries are built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it returns "_all". SparseArray.get returns null for every other id,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of fresh mapper instances on every call, and the initial capacity of 7
   * equals the seven mappers added. The first is the androidx base adapters mapper; the other six
   * belong to modules this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its static SparseArray is filled on first use of sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must equal the tag strings tested in getDataBinder, and values must be the same R.layout
   * ids used in INTERNAL_LAYOUT_ID_LOOKUP. That way a tag passed through getLayoutId leads back to
   * the layout getDataBinder accepts for that tag. Like InnerBrLookup, it is filled only on first
   * access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each tag is "layout/" plus the layout name plus "_0"; for example, pop_send_comment
      // becomes "layout/pop_send_comment_0".
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_list_refresh_bar_0", R.layout.activity_list_refresh_bar);
      sKeys.put("layout/activity_list_refresh_bar_gray_0", R.layout.activity_list_refresh_bar_gray);
      sKeys.put("layout/activity_report1_0", R.layout.activity_report1);
      sKeys.put("layout/fragment_gift_category_0", R.layout.fragment_gift_category);
      sKeys.put("layout/fragment_gift_child_0", R.layout.fragment_gift_child);
      sKeys.put("layout/item_gift_round_0", R.layout.item_gift_round);
      sKeys.put("layout/item_room_gift_0", R.layout.item_room_gift);
      sKeys.put("layout/pop_charge_room_0", R.layout.pop_charge_room);
      sKeys.put("layout/pop_chat_video_0", R.layout.pop_chat_video);
      sKeys.put("layout/pop_choose_pay_mode_0", R.layout.pop_choose_pay_mode);
      sKeys.put("layout/pop_dynamic_delete_0", R.layout.pop_dynamic_delete);
      sKeys.put("layout/pop_interaction_message_0", R.layout.pop_interaction_message);
      sKeys.put("layout/pop_invite_code_0", R.layout.pop_invite_code);
      sKeys.put("layout/pop_relieve_black_0", R.layout.pop_relieve_black);
      sKeys.put("layout/pop_select_dynamic_0", R.layout.pop_select_dynamic);
      sKeys.put("layout/pop_select_dynamic_comment_0", R.layout.pop_select_dynamic_comment);
      sKeys.put("layout/pop_send_comment_0", R.layout.pop_send_comment);
      sKeys.put("layout/pop_send_gift_sale_0", R.layout.pop_send_gift_sale);
      sKeys.put("layout/pop_sound_labels_0", R.layout.pop_sound_labels);
      sKeys.put("layout/pop_teenagers_mode_0", R.layout.pop_teenagers_mode);
      sKeys.put("layout/pop_teenmode_password_0", R.layout.pop_teenmode_password);
      sKeys.put("layout/pop_user_province_0", R.layout.pop_user_province);
      sKeys.put("layout/pop_voice_free_0", R.layout.pop_voice_free);
      // This is the last entry, which brings the count here to 25, matching the SparseIntArray
      // puts and the switch cases.
      sKeys.put("layout/web_view_ui_0", R.layout.web_view_ui);
    }
  }
}
