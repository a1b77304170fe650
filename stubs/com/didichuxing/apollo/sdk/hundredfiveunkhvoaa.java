/*
 * Stand-in for the toggle SDK's toggle (outside code, not served): the state of one named toggle
 * as the toggle server gave it.
 */
package com.didichuxing.apollo.sdk;

public class hundredfiveunkhvoaa {

    private final boolean allowed;

    public hundredfiveunkhvoaa(boolean allowed) {
        this.allowed = allowed;
    }

    /** Whether the toggle is on. */
    public boolean hundredfivezirra() {
        return allowed;
    }
}
