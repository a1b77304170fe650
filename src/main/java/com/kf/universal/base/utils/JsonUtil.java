/*
 * Passes straight to JsonHelper.fromJson2 and adds no handling of its own for bad JSON.
 */
package com.kf.universal.base.utils;

import com.didi.map.sdk.assistant.action.JsonHelper;

/**
 * The pay SDK's name for Gson parsing (JsonHelper).
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        return JsonHelper.fromJson2(json, clazz);
    }
}
