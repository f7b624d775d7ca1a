/*
 * When ARouter injects the component, the isAudience argument is copied into it. With no arguments
 * bundle or no such key, the component's current isAudience value is kept.
 */
package com.teldafen.mobile.meipai.banner;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MeiPaiBannerInfoComponent$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MeiPaiBannerInfoComponent substitute = (MeiPaiBannerInfoComponent) target;
    if (substitute.getArguments() != null) {
      substitute.setAudience(substitute.getArguments().getBoolean("isAudience", substitute.isAudience()));
    }
  }
}
