// Stand-in for the host router's route: the class a path resolves to.
package com.alibaba.android.arouter.facade.model;

public class RouteMeta {
    public final Class<?> destination;

    private RouteMeta(Class<?> destination) {
        this.destination = destination;
    }

    /**
     * Path and group are dropped here, while ARouter's RouteMeta keeps both.
     */
    public static RouteMeta build(Class<?> destination, String path, String group) {
        return new RouteMeta(destination);
    }
}
