/*
 * A singleton alias offering only `hideLoading`, which dismisses `LoadingManager`'s dialog and
 * does nothing when none is held.
 */
package com.didi.sdk.business.api;

/**
 * Another name for the loading indicator, {@link LoadingManager}.
 */
public final class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void hideLoading() {
        LoadingManager.getInstance().dismissLoading();
    }
}
