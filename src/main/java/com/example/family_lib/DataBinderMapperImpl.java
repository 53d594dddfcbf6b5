/*
 * Resolves this module's layout resources to their data-binding classes and back. getDataBinder
 * turns an R.layout id into a local constant from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the inflated root carries the matching "layout/<name>_0" tag and constructs
 * that binding; ids that are not this module's yield null. getLayoutId maps a tag string back to
 * its R.layout id, convertBrIdToString maps a binding variable id to its name, and
 * collectDependencies lists the mappers of the libraries this module uses so their layouts can be
 * resolved too. All lookup tables are static and filled once, when their class initializes.
 */
package com.example.family_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.family_lib.databinding.ActivityFamilyListBindingImpl;
import com.example.family_lib.databinding.ActivityFamilyMineRoomBindingImpl;
import com.example.family_lib.databinding.ActivityFamilyNoBindingImpl;
import com.example.family_lib.databinding.ActivitySearchFamilyBindingImpl;
import com.example.family_lib.databinding.FragmentFamilyRefreshListBindingImpl;
import com.example.family_lib.databinding.FragmentGuildTimeBindingImpl;
import com.example.family_lib.databinding.FragmentGuildTimeCustomBindingImpl;
import com.example.family_lib.databinding.ItemFamilyUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * kept to mean "not one of this module's layouts"; giving any constant the value 0 would make
   * that layout unresolvable.
   */
  private static final int LAYOUT_ACTIVITYFAMILYLIST = 1;

  private static final int LAYOUT_ACTIVITYFAMILYMINEROOM = 2;

  private static final int LAYOUT_ACTIVITYFAMILYNO = 3;

  private static final int LAYOUT_ACTIVITYSEARCHFAMILY = 4;

  private static final int LAYOUT_FRAGMENTFAMILYREFRESHLIST = 5;

  private static final int LAYOUT_FRAGMENTGUILDTIME = 6;

  private static final int LAYOUT_FRAGMENTGUILDTIMECUSTOM = 7;

  private static final int LAYOUT_ITEMFAMILYUSER = 8;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 8 equals the
   * number of entries put in the static block below. Adding a layout needs a constant, an entry
   * here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.activity_family_list, LAYOUT_ACTIVITYFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.activity_family_mine_room, LAYOUT_ACTIVITYFAMILYMINEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.activity_family_no, LAYOUT_ACTIVITYFAMILYNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.activity_search_family, LAYOUT_ACTIVITYSEARCHFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.fragment_family_refresh_list, LAYOUT_FRAGMENTFAMILYREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.fragment_guild_time, LAYOUT_FRAGMENTGUILDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.fragment_guild_time_custom, LAYOUT_FRAGMENTGUILDTIMECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.family_lib.R.layout.item_family_user, LAYOUT_ITEMFAMILYUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_family_user maps to 8 and reaches the LAYOUT_ITEMFAMILYUSER case,
    // while a layout id from another module maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so a view without a tag
      // from another module still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAMILYLIST: {
          // Only this exact "_0" tag string is accepted; a matching layout id is not enough, and
          // any other non-null tag ends in an IllegalArgumentException naming the tag received.
          if ("layout/activity_family_list_0".equals(tag)) {
            return new ActivityFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMINEROOM: {
          if ("layout/activity_family_mine_room_0".equals(tag)) {
            return new ActivityFamilyMineRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_mine_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYNO: {
          if ("layout/activity_family_no_0".equals(tag)) {
            return new ActivityFamilyNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFAMILY: {
          if ("layout/activity_search_family_0".equals(tag)) {
            return new ActivitySearchFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYREFRESHLIST: {
          if ("layout/fragment_family_refresh_list_0".equals(tag)) {
            return new FragmentFamilyRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUILDTIME: {
          if ("layout/fragment_guild_time_0".equals(tag)) {
            return new FragmentGuildTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guild_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUILDTIMECUSTOM: {
          if ("layout/fragment_guild_time_custom_0".equals(tag)) {
            return new FragmentGuildTimeCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guild_time_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYUSER: {
          if ("layout/item_family_user_0".equals(tag)) {
            return new ItemFamilyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes the several roots of a multi-root layout; a null or empty array returns
    // null before any lookup, and only the first root's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so after the tag check every id falls through to null; a
      // registered layout whose first root has no tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is built only when this line
    // first runs; an unmatched tag yields a null Integer, which becomes 0 rather than being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 map to "_all" and "data"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below; every call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.dynamic.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.login.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.wallet.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.room.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key must equal, character for character, the
   * string compared there for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_family_list_0", com.example.family_lib.R.layout.activity_family_list);
      sKeys.put("layout/activity_family_mine_room_0", com.example.family_lib.R.layout.activity_family_mine_room);
      sKeys.put("layout/activity_family_no_0", com.example.family_lib.R.layout.activity_family_no);
      sKeys.put("layout/activity_search_family_0", com.example.family_lib.R.layout.activity_search_family);
      sKeys.put("layout/fragment_family_refresh_list_0", com.example.family_lib.R.layout.fragment_family_refresh_list);
      sKeys.put("layout/fragment_guild_time_0", com.example.family_lib.R.layout.fragment_guild_time);
      sKeys.put("layout/fragment_guild_time_custom_0", com.example.family_lib.R.layout.fragment_guild_time_custom);
      sKeys.put("layout/item_family_user_0", com.example.family_lib.R.layout.item_family_user);
    }
  }
}
