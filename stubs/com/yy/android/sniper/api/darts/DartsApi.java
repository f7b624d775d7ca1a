// Stand-in for the host DI: one instance per dependent, made from the first factory that knows it.
package com.yy.android.sniper.api.darts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartsApi {
    private static final List<DartsFactory> FACTORIES = new ArrayList<>();
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void init(DartsFactory[] factories) {
        FACTORIES.addAll(Arrays.asList(factories));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getDartsNullable(Class<T> dependent) {
        Object instance = INSTANCES.get(dependent);
        if (instance == null) {
            for (DartsFactory factory : FACTORIES) {
                Class<?> clz = factory.getDartsClass(dependent);
                if (clz != null) {
                    try {
                        instance = clz.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    INSTANCES.put(dependent, instance);
                    break;
                }
            }
        }
        return (T) instance;
    }
}
