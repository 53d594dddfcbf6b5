/*
 * Route table of group "settings", in the form ARouter's annotation processor writes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.dome.settings.ReportActivity;
import com.ixvera.dome.settings.TeenModeActivity;

import java.util.Map;

/**
 * ARouter calls loadInto to fill its route map with this group's entries when a path in group
 * "settings" is first needed.
 */
public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key is already lowercase, so it equals the path stored in RouteMeta.
    atlas.put("/settings/reportactivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/settings/reportactivity", "settings", null, -1, -2147483648));
    // Lookups match the map key, so the mixed-case "/settings/teenMode" is what reaches
    // TeenModeActivity, even though the stored path is lowercased.
    atlas.put("/settings/teenMode", RouteMeta.build(RouteType.ACTIVITY, TeenModeActivity.class, "/settings/teenmode", "settings", null, -1, -2147483648));
  }
}
