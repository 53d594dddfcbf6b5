/*
 * Maps this module's four gift layouts to their generated data-binding classes for the Android
 * data binding runtime. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then picks the concrete binding implementation.
 * getLayoutId goes the other way, from a tag string to a layout id. collectDependencies lists the
 * mappers of the libraries this module binds against, and every table is static and filled once.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.databinding.FragmentRoomSendGift1BindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.PopGiftNumberCustom1BindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.PopGiftSendGift1BindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.PopRoomGiftNumber1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTROOMSENDGIFT1 = 1;

  private static final int LAYOUT_POPGIFTNUMBERCUSTOM1 = 2;

  private static final int LAYOUT_POPGIFTSENDGIFT1 = 3;

  private static final int LAYOUT_POPROOMGIFTNUMBER1 = 4;

  /**
   * Key is the R.layout id and value is the local constant; it is sized for exactly the four
   * entries below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_send_gift1, LAYOUT_FRAGMENTROOMSENDGIFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift_number_custom1, LAYOUT_POPGIFTNUMBERCUSTOM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_gift_send_gift1, LAYOUT_POPGIFTSENDGIFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_gift_number1, LAYOUT_POPROOMGIFTNUMBER1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pop_room_gift_number1 yields 4, while a layout from another module
    // yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated layouts carry a tag such as "layout/pop_gift_send_gift1_0" on their root view,
      // and only that tag tells which binding variant to build.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTROOMSENDGIFT1: {
          // A known layout with the wrong tag throws rather than returning null, so a view
          // inflated from a different layout is reported instead of being bound to the wrong
          // fields.
          if ("layout/fragment_room_send_gift1_0".equals(tag)) {
            return new FragmentRoomSendGift1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_send_gift1 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGIFTNUMBERCUSTOM1: {
          if ("layout/pop_gift_number_custom1_0".equals(tag)) {
            return new PopGiftNumberCustom1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_number_custom1 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGIFTSENDGIFT1: {
          if ("layout/pop_gift_send_gift1_0".equals(tag)) {
            return new PopGiftSendGift1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_gift_send_gift1 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPROOMGIFTNUMBER1: {
          if ("layout/pop_room_gift_number1_0".equals(tag)) {
            return new PopRoomGiftNumber1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_room_gift_number1 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a layout of this module returns null here once its first
      // view's tag has been checked.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/pop_gift_send_gift1_0" maps to R.layout.pop_gift_send_gift1, and any
    // other string maps to null and so to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 8 matches the eight dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * As static nested classes, these tables are initialised only when first touched, on the first
   * getLayoutId or convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_room_send_gift1_0", R.layout.fragment_room_send_gift1);
      sKeys.put("layout/pop_gift_number_custom1_0", R.layout.pop_gift_number_custom1);
      sKeys.put("layout/pop_gift_send_gift1_0", R.layout.pop_gift_send_gift1);
      sKeys.put("layout/pop_room_gift_number1_0", R.layout.pop_room_gift_number1);
    }
  }
}
