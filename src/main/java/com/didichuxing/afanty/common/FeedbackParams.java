/*
 * Keeps shared static feedback values: language code constants, a public hook that reports the
 * current language, and one extras map that lives for the whole process.
 */
package com.didichuxing.afanty.common;

import java.util.HashMap;
import java.util.Map;

public class FeedbackParams {
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_ZH_HK = "zh-HK";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_PORTUGAL = "portugal";

    public interface LanguageProvider {
        String getLanguage();
    }

    private static Map<String, Object> extras = new HashMap<>();
    public static LanguageProvider provider;

    public static void setExtras(Map<String, Object> m) {
        // The map's contents are replaced rather than the map itself, so a map obtained earlier
        // from getExtras sees the new entries; null or an empty map just clears it.
        extras.clear();
        if (m != null && !m.isEmpty())
            extras.putAll(m);
    }

    public static Map<String, Object> getExtras() {
        // Callers get the live map, so their changes alter the stored extras directly.
        return extras;
    }
}
