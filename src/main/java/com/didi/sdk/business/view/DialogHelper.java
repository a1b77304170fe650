/*
 * A singleton facade whose showDialog passes every argument unchanged to DialogShowManager and
 * returns its result, true only when the dialog was shown.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Another name for {@link DialogShowManager}.
 */
public final class DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public boolean showDialog(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        return DialogShowManager.getInstance().showDialog(fragmentManager, dialog, priority);
    }
}
