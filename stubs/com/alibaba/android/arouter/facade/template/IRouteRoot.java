// Stand-in for the host router's root index: group name to the group classes that hold its paths.
package com.alibaba.android.arouter.facade.template;

public interface IRouteRoot extends IPluginInitalizer {
}
