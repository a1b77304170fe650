/*
 * Stand-in for the net SDK's logger (outside code, not served): writes a line to logcat when its
 * priority reaches the level set (android.util.Log priorities; 8 and above writes nothing).
 */
package netlog;

import android.util.Log;

public final class NetLogger {

    public static final String TAG = "NetLogger";

    private static volatile int level = Log.ASSERT + 1;

    private NetLogger() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void log(int priority, String msg) {
        if (priority >= level) {
            Log.println(priority, TAG, msg);
        }
    }
}
