// Stand-in for the host router's route: the class a path resolves to.
package com.alibaba.android.arouter.facade.model;

public class RouteMeta {
    public final Class<?> destination;
    public final String path;
    public final String group;

    private RouteMeta(Class<?> destination, String path, String group) {
        this.destination = destination;
        this.path = path;
        this.group = group;
    }

    public static RouteMeta build(Class<?> destination, String path, String group) {
        return new RouteMeta(destination, path, group);
    }
}
