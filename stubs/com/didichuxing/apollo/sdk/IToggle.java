/*
 * Stand-in for the toggle SDK's toggle interface (outside code, not served): whether a toggle is on
 * and the experiment it carries.
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    /** The toggle's experiment, null when the server gave it none. */
    IExperiment getExperiment();
}
