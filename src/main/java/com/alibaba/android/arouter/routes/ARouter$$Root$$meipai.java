/*
 * Registers two route groups in a shared map from group name to group classes, appending to a list
 * already stored under the name so earlier entries under that name are kept.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ARouter$$Root$$meipai implements IRouteRoot {

  @Override
  public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
    List<Class<? extends IRouteGroup>> routeList = routes.get("MPBanner");
    if (routeList != null) {
      routeList.add(ARouter$$Group$$MPBanner$$meipai.class);
    } else {
      // The first registration of a name creates the list and stores it, so a later lookup of the
      // same name finds this list and extends it.
      routeList = new ArrayList<>();
      routeList.add(ARouter$$Group$$MPBanner$$meipai.class);
      routes.put("MPBanner", routeList);
    }
    routeList = routes.get("MeipaiSecondVideo");
    if (routeList != null) {
      routeList.add(ARouter$$Group$$MeipaiSecondVideo$$meipai.class);
    } else {
      routeList = new ArrayList<>();
      routeList.add(ARouter$$Group$$MeipaiSecondVideo$$meipai.class);
      routes.put("MeipaiSecondVideo", routeList);
    }
  }
}
