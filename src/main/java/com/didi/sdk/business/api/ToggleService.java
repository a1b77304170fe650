/*
 * A singleton over the toggle SDK: getToggle registers a change listener for the name, then reads
 * the toggle's current state.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.IToggleListener;
import com.didichuxing.apollo.sdk.Apollo;

/**
 * The toggle service: reads the toggles of the toggle SDK and tells listeners when they change.
 */
public final class ToggleService {

    private static final ToggleService INSTANCE = new ToggleService();

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    /**
     * The named toggle (defaultValue when the server never set it); the listener is told its
     * later changes.
     */
    public IToggle getToggle(String name, boolean defaultValue, ToggleServiceProvider.OnToggleChangedListener listener) {
        // The listener is adapted to IToggleListener by a method reference and registered on every
        // call, before the read; a null listener fails here at once, because the bound method
        // reference needs a receiver.
        addToggleListener(name, listener::onToggleChanged);
        return Apollo.getToggle(name, defaultValue);
    }

    public void addToggleListener(String name, IToggleListener listener) {
        Apollo.addToggleListener(name, listener);
    }
}
