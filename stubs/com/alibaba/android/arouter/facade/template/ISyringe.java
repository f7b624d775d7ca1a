// Stand-in for the host router's generated injector `<class>$$ARouter$$Autowired`.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
