// Stand-in for the host's config centre: pull() reads the JSON the host put for the class (Gson);
// none is an error.
package com.example.configcenter;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

public class Publess<T> {
    private static final Map<Class<?>, String> CONFIGS = new HashMap<>();
    private final Class<T> type;

    private Publess(Class<T> type) {
        this.type = type;
    }

    public static <T> Publess<T> of(Class<T> type) {
        return new Publess<>(type);
    }

    public static void put(Class<?> type, String json) {
        CONFIGS.put(type, json);
    }

    public Single<T> pull() {
        String json = CONFIGS.get(type);
        return json == null ? Single.error(new IllegalStateException("no config for " + type.getName()))
                : Single.fromCallable(() -> new Gson().fromJson(json, type));
    }
}
