/*
 * Converts between java.util maps and lists and org.json objects, recursively: toJsonString is the
 * entry point and hands nested Maps to toJsonObject and nested Lists to toJsonArray, which call
 * each other to any depth. toMap and toList walk the other way, turning JSONObject into HashMap
 * and JSONArray into LinkedList. In both directions only String, Integer, Long, Float and Double
 * leaves and nested containers are kept, so Boolean and null values are dropped.
 */
package com.didichuxing.afanty.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 转Map为json字符串
     */
    public static String toJsonString(Map<String, Object> m) {
        // Null gives an empty string and an empty map gives "{}", the same text an empty
        // JSONObject prints; any Throwable during conversion also gives an empty string.
        if (m == null)
            return "";
        if (m.size() == 0)
            return "{}";
        try {
            return toJsonObject(m).toString();
        } catch (Throwable t) {
            return "";
        }
    }

    // Values of unsupported types are skipped.
    private static JSONObject toJsonObject(Map<String, Object> m) {
        JSONObject r = new JSONObject();
        // The String key type is checked as each key is taken; a nested raw map with a non-String
        // key throws ClassCastException here, which the caller's per-key catch turns into dropping
        // that nested value, or which at top level makes toJsonString return an empty string.
        for (String key : m.keySet()) {
            // Each key has its own try, so a put that throws, such as JSONObject.put refusing a
            // NaN or infinite number, skips only that key.
            try {
                Object v = m.get(key);
                if (v instanceof String)
                    r.put(key, v);
                else if (v instanceof Integer)
                    r.put(key, v);
                else if (v instanceof Long)
                    r.put(key, v);
                else if (v instanceof Float)
                    r.put(key, v);
                else if (v instanceof Double)
                    r.put(key, v);
                else if (v instanceof Map) {
                    Map vm = (Map) v;
                    r.put(key, toJsonObject(vm));
                } else if (v instanceof List) {
                    List vl = (List) v;
                    r.put(key, toJsonArray(vl));
                }
            } catch (Exception e) {
            }
        }
        return r;
    }

    private static JSONArray toJsonArray(List<Object> l) {
        JSONArray r = new JSONArray();
        // There is no per-element catch here, so an exception leaves this method and reaches the
        // caller's catch; skipped elements close up, so [1, true, "a"] becomes [1,"a"].
        for (Object v : l) {
            if (v instanceof String)
                r.put(v);
            else if (v instanceof Integer)
                r.put(v);
            else if (v instanceof Long)
                r.put(v);
            else if (v instanceof Float)
                r.put(v);
            else if (v instanceof Double)
                r.put(v);
            else if (v instanceof Map) {
                Map vm = (Map) v;
                r.put(toJsonObject(vm));
            } else if (v instanceof List) {
                List vl = (List) v;
                r.put(toJsonArray(vl));
            }
        }
        return r;
    }

    private static Map<String, Object> toMap(JSONObject j) {
        Map<String, Object> r = new HashMap<>();
        // The result is a HashMap, so the order in which keys are read is not kept.
        Iterator keys = j.keys();
        while (keys.hasNext()) {
            try {
                String key = (String) keys.next();
                Object v = j.get(key);
                if (v instanceof String)
                    r.put(key, v);
                else if (v instanceof Integer)
                    r.put(key, v);
                else if (v instanceof Long)
                    r.put(key, v);
                else if (v instanceof Float)
                    r.put(key, v);
                else if (v instanceof Double)
                    r.put(key, v);
                else if (v instanceof JSONObject)
                    r.put(key, toMap((JSONObject) v));
                else if (v instanceof JSONArray)
                    r.put(key, toList((JSONArray) v));
            } catch (Exception e) {
            }
        }
        return r;
    }

    private static List<Object> toList(JSONArray j) {
        List<Object> r = new LinkedList<>();
        int n = j.length();
        // Reads by index up to length(); a get that throws, as for a null slot, skips only that
        // slot and later elements shift down in the result.
        for (int i = 0; i < n; i++) {
            try {
                Object v = j.get(i);
                if (v instanceof String)
                    r.add(v);
                else if (v instanceof Integer)
                    r.add(v);
                else if (v instanceof Long)
                    r.add(v);
                else if (v instanceof Float)
                    r.add(v);
                else if (v instanceof Double)
                    r.add(v);
                else if (v instanceof JSONObject)
                    r.add(toMap((JSONObject) v));
                else if (v instanceof JSONArray)
                    r.add(toList((JSONArray) v));
            } catch (Exception e) {
            }
        }
        return r;
    }
}
