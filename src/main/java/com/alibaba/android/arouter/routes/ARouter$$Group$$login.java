/*
 * Registers the four login screens into the map it is given, one put per route, each built from an
 * activity class, a path, the group "login", no parameter-type map, and the trailing ints -1 and
 * -2147483648 (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.frame.login.ForgetPasswordActivity;
import com.ixvera.frame.login.LoginActivity;
import com.ixvera.frame.login.RegisterActivity;
import com.ixvera.frame.login.SelectCharacterActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed case "/login/SelectCharacterActivity" while the stored path is
    // "/login/selectcharacteractivity", so a lookup in this map must use the key's spelling.
    atlas.put("/login/SelectCharacterActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCharacterActivity.class, "/login/selectcharacteractivity", "login", null, -1, -2147483648));
    atlas.put("/login/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/login/forget", "login", null, -1, -2147483648));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, -2147483648));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, -2147483648));
  }
}
