/*
 * A singleton that shows short toasts with the application context; each call posts to a handler
 * bound to the main looper.
 */
package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts over the app, from any thread; an empty text shows nothing.
 */
public final class ToastService {

    private static final ToastService INSTANCE = new ToastService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ToastService getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Posting lets background threads ask for toasts; the toast shows once the main thread
        // runs the posted task.
        mainHandler.post(() -> Toast.makeText(AppContextProvider.getInstance().getAppContext(),
                text, Toast.LENGTH_SHORT).show());
    }
}
