// Stand-in for the host router's field injection annotation.
package com.alibaba.android.arouter.facade.annotation;

public @interface Autowired {
    String name() default "";

    String desc() default "";
}
