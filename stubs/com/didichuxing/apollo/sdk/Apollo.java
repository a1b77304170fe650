/*
 * Stand-in for the toggle SDK's toggle lookup (outside code, not served): toggles are kept in
 * memory and are all off until the toggle server's side (setToggle, called by tests only) sets
 * them; setToggle tells the listeners of the toggle it changes.
 */
package com.didichuxing.apollo.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {

    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();
    private static final Map<String, List<IToggleListener>> LISTENERS = new ConcurrentHashMap<>();

    private Apollo() {
    }

    /** The toggle of the given name, off when the server never set it. */
    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** The toggle of the given name, on or off as defaultAllowed says when the server never set it. */
    public static IToggle getToggle(String name, boolean defaultAllowed) {
        IToggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(defaultAllowed, null);
    }

    /** Tells the listener each later change of the named toggle. */
    public static void addToggleListener(String name, IToggleListener listener) {
        LISTENERS.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** The toggle server's side: sets a toggle's state. */
    public static void setToggle(String name, boolean allowed) {
        setToggle(name, allowed, null);
    }

    /** The toggle server's side: sets a toggle's state and its experiment's parameters. */
    public static void setToggle(String name, boolean allowed, Map<String, Integer> params) {
        IToggle toggle = new Toggle(allowed, params);
        TOGGLES.put(name, toggle);
        List<IToggleListener> listeners = LISTENERS.get(name);
        if (listeners != null) {
            for (IToggleListener listener : listeners) {
                listener.onToggleChanged(toggle);
            }
        }
    }

    /** The state of one named toggle as the toggle server gave it. */
    private static final class Toggle implements IToggle {

        private final boolean allowed;
        private final Map<String, Integer> params;

        Toggle(boolean allowed, Map<String, Integer> params) {
            this.allowed = allowed;
            this.params = params;
        }

        @Override
        public boolean allow() {
            return allowed;
        }

        @Override
        public IExperiment getExperiment() {
            if (params == null) {
                return null;
            }
            return (name, defaultValue) -> {
                Integer value = params.get(name);
                return value == null ? defaultValue : value;
            };
        }
    }
}
