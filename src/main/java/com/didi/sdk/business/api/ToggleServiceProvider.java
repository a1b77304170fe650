/*
 * Declares the toggle-change callback that ToggleService.getToggle adapts into the toggle SDK's
 * listener.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * The toggle service contract.
 */
public interface ToggleServiceProvider {

    /**
     * Told the new state of a toggle when the toggle server changes it.
     */
    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}
