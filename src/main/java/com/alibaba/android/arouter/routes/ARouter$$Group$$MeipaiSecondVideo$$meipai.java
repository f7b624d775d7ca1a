/*
 * Adds one route to the caller's atlas: /MeipaiSecondVideo/MeiPaiLineAudienceVideoComponent in
 * group MeipaiSecondVideo, built for MeiPaiLineAudienceVideoComponent.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.teldafen.mobile.meipai.lianmai.audience.MeiPaiLineAudienceVideoComponent;

import java.util.Map;

public class ARouter$$Group$$MeipaiSecondVideo$$meipai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name matches the first path segment, and a second put with the same path would
    // replace this entry.
    atlas.put("/MeipaiSecondVideo/MeiPaiLineAudienceVideoComponent", RouteMeta.build(MeiPaiLineAudienceVideoComponent.class, "/MeipaiSecondVideo/MeiPaiLineAudienceVideoComponent", "MeipaiSecondVideo"));
  }
}
