/*
 * Route table of group "mine", in the form ARouter's annotation processor writes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.dome.settings.BlackListActivity;

import java.util.Map;

/**
 * ARouter calls loadInto to add this group's single route when a path in group "mine" is first
 * needed.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the declared case, RouteMeta holds the lowercased path, and null means no
    // parameter types.
    atlas.put("/mine/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/mine/blacklistactivity", "mine", null, -1, -2147483648));
  }
}
