/*
 * Maps four group names to the classes that fill each group's routes. In ARouter a group class is
 * loaded only when a path in that group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("auth", ARouter$$Group$$auth.class);
    routes.put("dress", ARouter$$Group$$dress.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("wealth", ARouter$$Group$$wealth.class);
  }
}
