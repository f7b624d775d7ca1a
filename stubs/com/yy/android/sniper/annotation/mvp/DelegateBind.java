// Stand-in for the host's DI annotation naming a view's presenter.
package com.yy.android.sniper.annotation.mvp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DelegateBind {
    Class<?> presenter();
}
