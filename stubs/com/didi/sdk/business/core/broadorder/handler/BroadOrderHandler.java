/*
 * Stand-in for the broad-order handler (an own subsystem not in this code, larger than its
 * callers): keeps the ids of the broad orders reported as served.
 */
package com.didi.sdk.business.core.broadorder.handler;

import java.util.ArrayList;
import java.util.List;

public final class BroadOrderHandler {

    /** The order ids reported served, oldest first. */
    public static final List<String> served = new ArrayList<>();

    private BroadOrderHandler() {
    }

    public static void onBroadOrderServed(String orderId) {
        served.add(orderId);
    }
}
