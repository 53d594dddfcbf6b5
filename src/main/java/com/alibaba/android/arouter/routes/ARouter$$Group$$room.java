/*
 * Fills the map it is given with the two "room" group activity routes, keyed by path. The group is
 * reached through the roomlib root's "room" entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.room.app.AnchorCenterActivity;
import com.ixvera.room.app.RoomRelationShipActivity;

import java.util.Map;

public class ARouter$$Group$$room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its CamelCase spelling and the stored path is lower-cased, e.g.
    // "/room/anchorcenteractivity".
    atlas.put("/room/AnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorCenterActivity.class, "/room/anchorcenteractivity", "room", null, -1, -2147483648));
    atlas.put("/room/RoomRelationShipActivity", RouteMeta.build(RouteType.ACTIVITY, RoomRelationShipActivity.class, "/room/roomrelationshipactivity", "room", null, -1, -2147483648));
  }
}
