/*
 * Keeps at most one spinner dialog in the `loading` field, which `showLoading` fills and
 * `dismissLoading` clears.
 */
package com.didi.sdk.business.api;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * One loading indicator at a time: a spinner dialog over the given activity.
 */
public final class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private Dialog loading;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(FragmentActivity activity) {
        // A null or finishing activity, or a dialog already on screen, makes the call do nothing,
        // so repeated shows never stack dialogs.
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Back presses and outside taps won't close it.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
        loading = dialog;
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            // Clearing the field makes `isShowing` false and lets a later show build a new dialog.
            loading = null;
        }
    }

    public boolean isShowing() {
        // Checks both the field and the dialog's own state, so a dialog that is no longer showing
        // lets `showLoading` build another.
        return loading != null && loading.isShowing();
    }
}
