/*
 * Stand-in for the toggle SDK's toggle (outside code, not served): the state of one named toggle
 * as the toggle server gave it.
 */
package com.didichuxing.apollo.sdk;

import java.util.Map;

public class hundredfiveunkhvoaa implements IToggle {

    private final boolean allowed;
    private final Map<String, Integer> params;

    public hundredfiveunkhvoaa(boolean allowed) {
        this(allowed, null);
    }

    public hundredfiveunkhvoaa(boolean allowed, Map<String, Integer> params) {
        this.allowed = allowed;
        this.params = params;
    }

    /** Whether the toggle is on. */
    public boolean hundredfivezirra() {
        return allowed;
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
