/*
 * Reads JSON into objects or lists with one Gson instance, which holds no per-call state and so
 * serves every caller.
 */
package com.netease.nim.uikit.an_yihuxibridge;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to objects with one shared Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // getParameterized builds the type List<cls>, so elements come back as cls rather than as
        // generic maps; the cast only restates that type.
        return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
