package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.List;
import java.util.Map;

/**
 * The plug-in's route roots, merged into the host router's group index.
 */
public class ARouter$$PluginInitalizer$$meipai implements IPluginInitalizer {
  @Override
  public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
    new ARouter$$Root$$meipai().loadInto(routes);
  }
}
