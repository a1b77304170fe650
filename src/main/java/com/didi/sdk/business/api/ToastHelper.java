/*
 * A singleton facade whose showToast passes the text unchanged to ToastService, which skips empty
 * text and posts to the main thread.
 */
package com.didi.sdk.business.api;

/**
 * Another name for the toast, {@link ToastService}.
 */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        ToastService.getInstance().showToast(text);
    }
}
