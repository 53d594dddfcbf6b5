/*
 * Fills the map it is given with the "main" group's routes: seven activity screens and one
 * fragment. Each route is keyed by its path and built with its destination class, a lower-cased
 * copy of the path, the group "main", no parameter types and the same two trailing ints. The root
 * class for the app module maps the name "main" to this class, which is how these routes are
 * reached.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.ui.MainActivity;
import com.ixvera.frame.ui.home.activity.SearchFriendsListActivity;
import com.ixvera.frame.ui.home.activity.SearchRoomListActivity;
import com.ixvera.frame.ui.message.ImMessageDetailPopActivity;
import com.ixvera.frame.ui.message.ImMessagePopActivity;
import com.ixvera.frame.ui.mine.activity.MyGiftActivity;
import com.ixvera.frame.ui.mine.activity.MyServerActivity;
import com.ixvera.frame.ui.mine.fragment.MyGiftFragment;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names ImMessageGroupDetailPopActivity but the destination is
    // ImMessageDetailPopActivity; only the key string takes part in the map lookup, so the class
    // name does not have to match it.
    atlas.put("/main/ImMessageGroupDetailPopActivity", RouteMeta.build(RouteType.ACTIVITY, ImMessageDetailPopActivity.class, "/main/immessagegroupdetailpopactivity", "main", null, -1, -2147483648));
    atlas.put("/main/ImMessagePopActivity", RouteMeta.build(RouteType.ACTIVITY, ImMessagePopActivity.class, "/main/immessagepopactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MyGiftActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/main/mygiftactivity", "main", null, -1, -2147483648));
    // This is the only FRAGMENT route in the group, so navigating to this path in ARouter yields a
    // fragment instance instead of starting an activity.
    atlas.put("/main/MyGiftFragment", RouteMeta.build(RouteType.FRAGMENT, MyGiftFragment.class, "/main/mygiftfragment", "main", null, -1, -2147483648));
    atlas.put("/main/MyServerActivity", RouteMeta.build(RouteType.ACTIVITY, MyServerActivity.class, "/main/myserveractivity", "main", null, -1, -2147483648));
    atlas.put("/main/SearchFriendsListActivity", RouteMeta.build(RouteType.ACTIVITY, SearchFriendsListActivity.class, "/main/searchfriendslistactivity", "main", null, -1, -2147483648));
    atlas.put("/main/SearchRoomListActivity", RouteMeta.build(RouteType.ACTIVITY, SearchRoomListActivity.class, "/main/searchroomlistactivity", "main", null, -1, -2147483648));
    // Map.put replaces any earlier value under the same key, so if another put under "/main/main"
    // reaches the same map, whichever call comes last wins.
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
  }
}
