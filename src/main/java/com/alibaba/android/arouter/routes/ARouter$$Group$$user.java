/*
 * Fills the map it is given with the seven "user" group activity routes. Each key is the path as
 * written, and the RouteMeta stores a lower-cased copy of it along with the destination class and
 * the group "user". Every entry shares the same null parameter types and trailing ints, so these
 * routes differ only in path and destination class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.user.CertificationActivity;
import com.ixvera.frame.user.CertificationResultActivity;
import com.ixvera.frame.user.ChatUserDetailsActivity;
import com.ixvera.frame.user.MyAttentionActivity;
import com.ixvera.frame.user.PersonalNewActivity;
import com.ixvera.frame.user.PersonalProfileActivity;
import com.ixvera.frame.user.UserDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/CertificationActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/user/certificationactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CertificationResultActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationResultActivity.class, "/user/certificationresultactivity", "user", null, -1, -2147483648));
    atlas.put("/user/ChatUserDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ChatUserDetailsActivity.class, "/user/chatuserdetailsactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyAttentionActivity", RouteMeta.build(RouteType.ACTIVITY, MyAttentionActivity.class, "/user/myattentionactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PersonalProfileActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/user/personalprofileactivity", "user", null, -1, -2147483648));
    // This path has three segments; the group is still "user", taken from the first segment, and
    // it is already lower case, so the key and the stored path are the same string.
    atlas.put("/user/user/new", RouteMeta.build(RouteType.ACTIVITY, PersonalNewActivity.class, "/user/user/new", "user", null, -1, -2147483648));
    // Unlike the other keys here, the last segment starts with a lower-case letter
    // ("userDetailsActivity"), so a lookup has to use that exact spelling rather than the class
    // name's.
    atlas.put("/user/userDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UserDetailsActivity.class, "/user/userdetailsactivity", "user", null, -1, -2147483648));
  }
}
