/*
 * Holds only an eagerly created singleton, returned by getInstance; it declares no other members.
 */
package com.didi.sdk.business.api;

/**
 * The page-jump service the push providers return.
 */
public final class PageJumpService {

    private static final PageJumpService INSTANCE = new PageJumpService();

    public static PageJumpService getInstance() {
        return INSTANCE;
    }
}
