/*
 * A bare singleton with no methods of its own; `getInstance` always returns the same shared
 * object.
 */
package com.didi.sdk.business.api;

/**
 * The context service under the name the mode-settings providers use; the context is {@link ContextProviderService}'s.
 */
public final class ContextService {

    private static final ContextService INSTANCE = new ContextService();

    public static ContextService getInstance() {
        return INSTANCE;
    }
}
