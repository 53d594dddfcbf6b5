/*
 * Route table of group "auth", in the form ARouter's annotation processor writes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.ui.mine.activity.AuthFaceOutComeActivity;
import com.ixvera.frame.ui.mine.activity.RealAuthActivity;

import java.util.Map;

/**
 * ARouter calls loadInto to fill its route map with this group's entries when a path in group
 * "auth" is first needed.
 */
public class ARouter$$Group$$auth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the declared case, while the path stored in RouteMeta is lowercased. Null
    // means the route declares no parameter types.
    atlas.put("/auth/AuthFaceOutComeActivity", RouteMeta.build(RouteType.ACTIVITY, AuthFaceOutComeActivity.class, "/auth/authfaceoutcomeactivity", "auth", null, -1, -2147483648));
    // Registered the same way as the entry above: the key keeps its case and the stored path is
    // lowercased.
    atlas.put("/auth/RealAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RealAuthActivity.class, "/auth/realauthactivity", "auth", null, -1, -2147483648));
  }
}
