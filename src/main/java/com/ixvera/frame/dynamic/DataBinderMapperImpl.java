/*
 * Maps this module's layout resources to their data-binding classes and back again. getDataBinder
 * turns a layout resource id into a local code from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the one string expected for that layout, and builds the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers of other
 * modules, so layouts this mapper does not hold can be resolved by them.
 */
package com.ixvera.frame.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.frame.dynamic.databinding.ActivityDynamicDetailsBindingImpl;
import com.ixvera.frame.dynamic.databinding.ActivityPublishDynamicBindingImpl;
import com.ixvera.frame.dynamic.databinding.ActivitySelectLocation1BindingImpl;
import com.ixvera.frame.dynamic.databinding.ActivitySelectLocationBindingImpl;
import com.ixvera.frame.dynamic.databinding.ActivityVideoPlayDetailsBindingImpl;
import com.ixvera.frame.dynamic.databinding.FragmentDynamicBindingImpl;
import com.ixvera.frame.dynamic.databinding.FragmentDynamicRecommendBindingImpl;
import com.ixvera.frame.dynamic.databinding.ItemDynamicImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * stand for a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 1;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 2;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 3;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION1 = 4;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYDETAILS = 5;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 6;

  private static final int LAYOUT_FRAGMENTDYNAMICRECOMMEND = 7;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 8;

  /**
   * Keyed by R.layout id, it holds the same eight layouts as InnerLayoutIdLookup, so a layout
   * added or removed must change both tables and the switch in getDataBinder together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location1, LAYOUT_ACTIVITYSELECTLOCATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_details, LAYOUT_ACTIVITYVIDEOPLAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_recommend, LAYOUT_FRAGMENTDYNAMICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_image, LAYOUT_ITEMDYNAMICIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up as 0, skips the branch and ends in null rather than
    // an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here; a null tag ends the call
      // with a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_dynamic looks up as 6, so the tag must equal
      // "layout/fragment_dynamic_0" exactly; any other tag throws IllegalArgumentException naming
      // the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
          if("layout/activity_dynamic_details_0".equals(tag)) {
            return new ActivityDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
          if("layout/activity_publish_dynamic_0".equals(tag)) {
            return new ActivityPublishDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION: {
          if("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION1: {
          if("layout/activity_select_location1_0".equals(tag)) {
            return new ActivitySelectLocation1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYDETAILS: {
          if("layout/activity_video_play_details_0".equals(tag)) {
            return new ActivityVideoPlayDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICRECOMMEND: {
          if("layout/fragment_dynamic_recommend_0".equals(tag)) {
            return new FragmentDynamicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICIMAGE: {
          if("layout/item_dynamic_image_0".equals(tag)) {
            return new ItemDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout inflated with several root views: a null or empty array gives null, and
   * only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even for a known layout whose first view carries a tag the
      // result is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is filled only when this line
    // first runs, by Java's lazy class initialisation. An unknown tag gives 0, the same result as
    // a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.basecommon.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.picture.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.ixvera.widget.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_dynamic_details_0", R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_publish_dynamic_0", R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_select_location1_0", R.layout.activity_select_location1);
      sKeys.put("layout/activity_video_play_details_0", R.layout.activity_video_play_details);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_recommend_0", R.layout.fragment_dynamic_recommend);
      sKeys.put("layout/item_dynamic_image_0", R.layout.item_dynamic_image);
    }
  }
}
