// Stand-in for the host router's plug-in initalizer: puts the plug-in's route roots into the host's index.
package com.alibaba.android.arouter.facade.template;

import java.util.List;
import java.util.Map;

public interface IPluginInitalizer {
    void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes);
}
