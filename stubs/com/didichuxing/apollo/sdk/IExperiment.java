/*
 * Stand-in for the toggle SDK's experiment (outside code, not served): the parameters the toggle
 * server gave with a toggle.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {

    /** The named parameter, or defaultValue when the server did not give it. */
    int getParam(String name, int defaultValue);
}
