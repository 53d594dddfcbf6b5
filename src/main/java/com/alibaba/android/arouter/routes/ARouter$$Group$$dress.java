/*
 * Route table of group "dress", in the form ARouter's annotation processor writes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.ui.mine.activity.DressCenterActivity;
import com.ixvera.frame.ui.mine.activity.MyDressActivity;

import java.util.Map;

/**
 * ARouter calls loadInto to fill its route map with this group's entries when a path in group
 * "dress" is first needed.
 */
public class ARouter$$Group$$dress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the declared case and RouteMeta stores the lowercased path. Null means no
    // parameter types are declared.
    atlas.put("/dress/DressCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DressCenterActivity.class, "/dress/dresscenteractivity", "dress", null, -1, -2147483648));
    // Same form as the entry above, for the second activity of the group.
    atlas.put("/dress/MyDressActivity", RouteMeta.build(RouteType.ACTIVITY, MyDressActivity.class, "/dress/mydressactivity", "dress", null, -1, -2147483648));
  }
}
