/*
 * Creates and exposes a "feedback" folder inside the app cache directory; getDir returns null
 * until init has run with a non-null Context.
 */
package com.didichuxing.afanty.common.util;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {
    private static File cacheDir;

    public static void init(Context context) {
        if (context == null)
            return;
        cacheDir = new File(context.getCacheDir(), "feedback");
        ensureDir(cacheDir);
    }

    public static File getDir() {
        return cacheDir;
    }

    public static void ensureDir(File cacheDir) {
        if (!cacheDir.exists())
            cacheDir.mkdirs();
    }

}
