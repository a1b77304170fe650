/*
 * A singleton that shows a DialogFragment only while its FragmentManager can still commit, and
 * returns whether it did.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments on a fragment manager.
 */
public final class DialogShowManager {

    private static final DialogShowManager INSTANCE = new DialogShowManager();

    public static DialogShowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows dialog on fragmentManager, tagged with its class and priority. Returns false, showing
     * nothing, when there is no manager or its state is already saved.
     */
    public boolean showDialog(FragmentManager fragmentManager, DialogFragment dialog, int priority) {
        // Committing after the state is saved would throw IllegalStateException, so such calls
        // return false instead.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return false;
        }
        // The tag is the class's simple name plus the priority, so a dialog class X shown at
        // priority 3 is tagged "X#3".
        dialog.show(fragmentManager, dialog.getClass().getSimpleName() + "#" + priority);
        return true;
    }
}
