// Stand-in for the host's own router fork: generated injectors, plug-in route maps, and paths
// that resolve to a new instance of their class (a Fragment gets the postcard's arguments).
package com.alibaba.android.arouter.launcher;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private final Map<String, List<Class<? extends IRouteGroup>>> groups = new HashMap<>();

    /**
     * No init call is needed here, while ARouter's getInstance throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public void inject(Object target) {
        try {
            Class<?> syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // nothing to inject
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addPluginRouteMap(IPluginInitalizer initalizer) {
        initalizer.loadInto(groups);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public class Postcard {
        private final String path;
        private final Bundle extras = new Bundle();

        Postcard(String path) {
            this.path = path;
        }

        public Postcard withBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        /** A new instance of the path's class, null for an unknown path. */
        public Object navigation() {
            String[] parts = path.split("/");
            String group = parts.length > 1 ? parts[1] : "";
            Map<String, RouteMeta> atlas = new HashMap<>();
            try {
                for (Class<? extends IRouteGroup> routeGroup : groups.getOrDefault(group, List.of())) {
                    routeGroup.getDeclaredConstructor().newInstance().loadInto(atlas);
                }
                RouteMeta meta = atlas.get(path);
                if (meta == null) {
                    return null;
                }
                // Any class gets a new instance on every call here. ARouter instead starts an
                // activity route and returns null, and it keeps a single instance of a provider.
                Object target = meta.destination.getDeclaredConstructor().newInstance();
                if (target instanceof Fragment) {
                    ((Fragment) target).setArguments(extras);
                }
                return target;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
