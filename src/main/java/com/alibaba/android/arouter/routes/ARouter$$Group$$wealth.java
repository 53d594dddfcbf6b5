/*
 * Fills the map it is given with five "wealth" group activity routes, keyed by path, each carrying
 * its destination class, a lower-cased path, the group name and the shared trailing ints. Some
 * destinations come from the message package and others from the mine package; the group string
 * alone decides where they are registered.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.ui.message.ShareChatActivity;
import com.ixvera.frame.ui.message.ShareFriendActivity;
import com.ixvera.frame.ui.mine.activity.CommonProblemActivity;
import com.ixvera.frame.ui.mine.activity.MyCoupleActivity;
import com.ixvera.frame.ui.mine.activity.WealthLevelActivity;

import java.util.Map;

public class ARouter$$Group$$wealth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "wealth" has to equal the key under which the app root registers this
    // class, or the router cannot find the group that holds these paths.
    atlas.put("/wealth/CommonProblemActivity", RouteMeta.build(RouteType.ACTIVITY, CommonProblemActivity.class, "/wealth/commonproblemactivity", "wealth", null, -1, -2147483648));
    atlas.put("/wealth/MyCoupleActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoupleActivity.class, "/wealth/mycoupleactivity", "wealth", null, -1, -2147483648));
    // ShareChatActivity and ShareFriendActivity come from the message package but sit in the
    // "wealth" group because of their path prefix, not their package.
    atlas.put("/wealth/ShareChatActivity", RouteMeta.build(RouteType.ACTIVITY, ShareChatActivity.class, "/wealth/sharechatactivity", "wealth", null, -1, -2147483648));
    atlas.put("/wealth/ShareFriendActivity", RouteMeta.build(RouteType.ACTIVITY, ShareFriendActivity.class, "/wealth/sharefriendactivity", "wealth", null, -1, -2147483648));
    atlas.put("/wealth/WealthLevelActivity", RouteMeta.build(RouteType.ACTIVITY, WealthLevelActivity.class, "/wealth/wealthlevelactivity", "wealth", null, -1, -2147483648));
  }
}
