// Stand-in for the host's entry-point marker annotation.
package com.yy.mobile.entrypoint.annotation;

public @interface LibEntryPoint {
    int priority();
}
