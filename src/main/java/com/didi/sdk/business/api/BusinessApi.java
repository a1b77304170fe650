/*
 * A single-constant enum used as a singleton; `reset` just delegates to `LoadingManager`, which
 * does nothing when no dialog is held.
 */
package com.didi.sdk.business.api;

/**
 * The business screens' shared state while a request runs.
 */
public enum BusinessApi {
    Instance;

    /**
     * Ends the busy state a screen shows while it waits on a request: the loading indicator goes.
     */
    public void reset() {
        LoadingManager.getInstance().dismissLoading();
    }
}
