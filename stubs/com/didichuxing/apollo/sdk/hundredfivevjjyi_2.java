/*
 * Stand-in for the toggle SDK's toggle lookup (outside code, not served): toggles are kept in
 * memory and are all off until the toggle server's side (setToggle, called by tests only) sets
 * them.
 */
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class hundredfivevjjyi_2 {

    private static final Map<String, Boolean> TOGGLES = new ConcurrentHashMap<>();

    private hundredfivevjjyi_2() {
    }

    /** The toggle of the given name, off when the server never set it. */
    public static hundredfiveunkhvoaa hundredfivevjjyi(String name) {
        return new hundredfiveunkhvoaa(Boolean.TRUE.equals(TOGGLES.get(name)));
    }

    /** The toggle server's side: sets a toggle's state. */
    public static void setToggle(String name, boolean allowed) {
        TOGGLES.put(name, allowed);
    }
}
