/*
 * Maps Android layout resource ids and view tag strings to data binding classes for this module's
 * layouts, and lists the mappers of the modules it depends on. A layout id is first turned into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that id, checks
 * the root view's tag against the expected string and builds the matching binding. getLayoutId
 * goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every layout must appear in both lookup tables and in
 * the switch.
 */
package com.ixvera.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.widget.databinding.ActivityWebViewBindingImpl;
import com.ixvera.widget.databinding.DialogAddTalentBindingImpl;
import com.ixvera.widget.databinding.DialogAlarmHintsBindingImpl;
import com.ixvera.widget.databinding.DialogBottomList2BindingImpl;
import com.ixvera.widget.databinding.DialogBottomListBindingImpl;
import com.ixvera.widget.databinding.DialogCommonBindingImpl;
import com.ixvera.widget.databinding.DialogCommonInputBindingImpl;
import com.ixvera.widget.databinding.DialogPermissionHintBindingImpl;
import com.ixvera.widget.databinding.DialogRulesShowBindingImpl;
import com.ixvera.widget.databinding.DialogSelectorTabelBindingImpl;
import com.ixvera.widget.databinding.DialogShare2BindingImpl;
import com.ixvera.widget.databinding.DialogShareBindingImpl;
import com.ixvera.widget.databinding.DialogUpdataPopBindingImpl;
import com.ixvera.widget.databinding.DialogViolationPopBindingImpl;
import com.ixvera.widget.databinding.DialogWheelViewBindingImpl;
import com.ixvera.widget.databinding.ItemDayHistoryBindingImpl;
import com.ixvera.widget.databinding.ItemRoomGiftBindingImpl;
import com.ixvera.widget.databinding.LayoutCommonTitleBarBindingImpl;
import com.ixvera.widget.databinding.PopRoomGiftBindingImpl;
import com.ixvera.widget.databinding.PopVersionBindingImpl;
import com.ixvera.widget.databinding.PopWebBindingImpl;
import com.ixvera.widget.databinding.SearchBindingImpl;
import com.ixvera.widget.databinding.ViewRoomDurationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the binding framework can ask it for a binding by
 * layout id or tag. An instance holds no state of its own, because all tables are static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 in the order of the layouts below. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as not found.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_DIALOGADDTALENT = 2;

  private static final int LAYOUT_DIALOGALARMHINTS = 3;

  private static final int LAYOUT_DIALOGBOTTOMLIST = 4;

  private static final int LAYOUT_DIALOGBOTTOMLIST2 = 5;

  private static final int LAYOUT_DIALOGCOMMON = 6;

  private static final int LAYOUT_DIALOGCOMMONINPUT = 7;

  private static final int LAYOUT_DIALOGPERMISSIONHINT = 8;

  private static final int LAYOUT_DIALOGRULESSHOW = 9;

  private static final int LAYOUT_DIALOGSELECTORTABEL = 10;

  private static final int LAYOUT_DIALOGSHARE = 11;

  private static final int LAYOUT_DIALOGSHARE2 = 12;

  private static final int LAYOUT_DIALOGUPDATAPOP = 13;

  private static final int LAYOUT_DIALOGVIOLATIONPOP = 14;

  private static final int LAYOUT_DIALOGWHEELVIEW = 15;

  private static final int LAYOUT_ITEMDAYHISTORY = 16;

  private static final int LAYOUT_ITEMROOMGIFT = 17;

  private static final int LAYOUT_LAYOUTCOMMONTITLEBAR = 18;

  private static final int LAYOUT_POPROOMGIFT = 19;

  private static final int LAYOUT_POPVERSION = 20;

  private static final int LAYOUT_POPWEB = 21;

  private static final int LAYOUT_SEARCH = 22;

  private static final int LAYOUT_VIEWROOMDURATION = 23;

  /**
   * Maps an R.layout resource id to one of the local ids above. It is sized for its 23 entries, so
   * it does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id must be put exactly once, because a second put for the same key replaces
    // the earlier local id. Adding a layout needs a new constant, a put here, a case in the switch
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_talent, LAYOUT_DIALOGADDTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_hints, LAYOUT_DIALOGALARMHINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list2, LAYOUT_DIALOGBOTTOMLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_input, LAYOUT_DIALOGCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_hint, LAYOUT_DIALOGPERMISSIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rules_show, LAYOUT_DIALOGRULESSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selector_tabel, LAYOUT_DIALOGSELECTORTABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share2, LAYOUT_DIALOGSHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata_pop, LAYOUT_DIALOGUPDATAPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_violation_pop, LAYOUT_DIALOGVIOLATIONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_view, LAYOUT_DIALOGWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_history, LAYOUT_ITEMDAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_gift, LAYOUT_ITEMROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title_bar, LAYOUT_LAYOUTCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_gift, LAYOUT_POPROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_version, LAYOUT_POPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_web, LAYOUT_POPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_duration, LAYOUT_VIEWROOMDURATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the switch and ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unknown layout returns
      // null instead of throwing.
      final Object tag = view.getTag();
      // A null tag throws rather than returning null, so a known layout whose root has no tag
      // fails loudly instead of silently producing no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the table has a case here, and each case either returns a new binding or
      // throws, so control leaves the switch only for an id that has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The tag must equal the exact string that InnerLayoutIdLookup maps back to
          // R.layout.activity_web_view. Because equals is called on the literal, a tag that is not
          // a String simply fails the test instead of throwing.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          // A mismatched tag, such as another layout's root tag passed with this layout id, is
          // reported along with the tag that was received.
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTALENT: {
          if ("layout/dialog_add_talent_0".equals(tag)) {
            return new DialogAddTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_talent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMHINTS: {
          if ("layout/dialog_alarm_hints_0".equals(tag)) {
            return new DialogAlarmHintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_hints is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIST: {
          if ("layout/dialog_bottom_list_0".equals(tag)) {
            return new DialogBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLIST2: {
          if ("layout/dialog_bottom_list2_0".equals(tag)) {
            return new DialogBottomList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONINPUT: {
          if ("layout/dialog_common_input_0".equals(tag)) {
            return new DialogCommonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONHINT: {
          if ("layout/dialog_permission_hint_0".equals(tag)) {
            return new DialogPermissionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRULESSHOW: {
          if ("layout/dialog_rules_show_0".equals(tag)) {
            return new DialogRulesShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rules_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTORTABEL: {
          if ("layout/dialog_selector_tabel_0".equals(tag)) {
            return new DialogSelectorTabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selector_tabel is invalid. Received: " + tag);
        }
        // dialog_share and dialog_share2 are separate layouts with separate tags, and the
        // exact-match test keeps one from being bound as the other despite their similar names.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE2: {
          if ("layout/dialog_share2_0".equals(tag)) {
            return new DialogShare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATAPOP: {
          if ("layout/dialog_updata_pop_0".equals(tag)) {
            return new DialogUpdataPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updata_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIOLATIONPOP: {
          if ("layout/dialog_violation_pop_0".equals(tag)) {
            return new DialogViolationPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_violation_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHEELVIEW: {
          if ("layout/dialog_wheel_view_0".equals(tag)) {
            return new DialogWheelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYHISTORY: {
          if ("layout/item_day_history_0".equals(tag)) {
            return new ItemDayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMGIFT: {
          if ("layout/item_room_gift_0".equals(tag)) {
            return new ItemRoomGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLEBAR: {
          if ("layout/layout_common_title_bar_0".equals(tag)) {
            return new LayoutCommonTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGIFT: {
          if ("layout/pop_room_gift_0".equals(tag)) {
            return new PopRoomGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVERSION: {
          if ("layout/pop_version_0".equals(tag)) {
            return new PopVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_version is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWEB: {
          if ("layout/pop_web_0".equals(tag)) {
            return new PopWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_web is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if ("layout/search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        // RoomCountdownView inflates this layout through DataBindingUtil and expects a
        // ViewRoomDurationBinding back, which this case builds when the tag matches.
        case  LAYOUT_VIEWROOMDURATION: {
          if ("layout/view_room_duration_0".equals(tag)) {
            return new ViewRoomDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_room_duration is invalid. Received: " + tag);
        }
      }
    }
    // Null is the not-found answer for a layout id that is missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is asked with several root views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws as in the single-view
      // form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so even a known layout id with a tagged first
      // view ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test for 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed, and the ternary turns that into 0 so
    // unboxing never meets null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is present, mapped to "_all". Any other id gives null, which is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list is built fresh on every call, so each call returns new mapper instances in the
    // order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class is initialized and runs its static block only when sKeys
   * is first read, so convertBrIdToString pays the setup cost on its first call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that getDataBinder
   * checks, and is likewise filled on first use by getLayoutId. Capacity 23 gives a table of 32
   * buckets with a resize threshold of 24 at the default load factor of 0.75, so the 23 puts never
   * cause a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is the literal used by the matching case in getDataBinder. Changing one without
      // the other makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_add_talent_0", R.layout.dialog_add_talent);
      sKeys.put("layout/dialog_alarm_hints_0", R.layout.dialog_alarm_hints);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_bottom_list2_0", R.layout.dialog_bottom_list2);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_common_input_0", R.layout.dialog_common_input);
      sKeys.put("layout/dialog_permission_hint_0", R.layout.dialog_permission_hint);
      sKeys.put("layout/dialog_rules_show_0", R.layout.dialog_rules_show);
      sKeys.put("layout/dialog_selector_tabel_0", R.layout.dialog_selector_tabel);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share2_0", R.layout.dialog_share2);
      sKeys.put("layout/dialog_updata_pop_0", R.layout.dialog_updata_pop);
      sKeys.put("layout/dialog_violation_pop_0", R.layout.dialog_violation_pop);
      sKeys.put("layout/dialog_wheel_view_0", R.layout.dialog_wheel_view);
      sKeys.put("layout/item_day_history_0", R.layout.item_day_history);
      sKeys.put("layout/item_room_gift_0", R.layout.item_room_gift);
      sKeys.put("layout/layout_common_title_bar_0", R.layout.layout_common_title_bar);
      sKeys.put("layout/pop_room_gift_0", R.layout.pop_room_gift);
      sKeys.put("layout/pop_version_0", R.layout.pop_version);
      sKeys.put("layout/pop_web_0", R.layout.pop_web);
      sKeys.put("layout/search_0", R.layout.search);
      sKeys.put("layout/view_room_duration_0", R.layout.view_room_duration);
    }
  }
}
