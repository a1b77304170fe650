/*
 * Stand-in for the toggle SDK's toggle-change listener (outside code, not served): told the new
 * state of a toggle when the toggle server changes it.
 */
package com.didichuxing.apollo.sdk;

public interface IToggleListener {

    void onToggleChanged(IToggle toggle);
}
