// Stand-in for the host router's plug-in initalizer injection annotation.
package com.alibaba.android.arouter.facade.annotation;

public @interface PluginInitalizer {
}
