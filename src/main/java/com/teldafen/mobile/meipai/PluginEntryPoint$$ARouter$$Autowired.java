/*
 * inject casts target to PluginEntryPoint and sets its mPluginInitalizer to a new
 * ARouter$$Root$$meipai. A target of any other type throws ClassCastException.
 */
package com.teldafen.mobile.meipai;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.routes.ARouter$$Root$$meipai;

public class PluginEntryPoint$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ((PluginEntryPoint) target).mPluginInitalizer = new ARouter$$Root$$meipai();
  }
}
