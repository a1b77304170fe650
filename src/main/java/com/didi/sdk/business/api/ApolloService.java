/*
 * A singleton facade: `addToggleListener` hands the toggle name and listener, as given, to
 * `ToggleService`'s shared instance and adds no state of its own.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggleListener;

/**
 * The toggle service under the name the message module uses; see {@link ToggleService}.
 */
public final class ApolloService {

    private static final ApolloService INSTANCE = new ApolloService();

    public static ApolloService getInstance() {
        return INSTANCE;
    }

    public void addToggleListener(String name, IToggleListener listener) {
        ToggleService.getInstance().addToggleListener(name, listener);
    }
}
