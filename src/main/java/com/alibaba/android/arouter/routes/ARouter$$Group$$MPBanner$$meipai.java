/*
 * Registers one route into the atlas map handed to loadInto: path
 * /MPBanner/MeiPaiBannerInfoComponent in group MPBanner, pointing at MeiPaiBannerInfoComponent.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.teldafen.mobile.meipai.banner.MeiPaiBannerInfoComponent;

import java.util.Map;

public class ARouter$$Group$$MPBanner$$meipai implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // put overwrites any earlier atlas entry stored under the same path.
    atlas.put("/MPBanner/MeiPaiBannerInfoComponent", RouteMeta.build(MeiPaiBannerInfoComponent.class, "/MPBanner/MeiPaiBannerInfoComponent", "MPBanner"));
  }
}
