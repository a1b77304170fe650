/*
 * Stand-in for the broad-order manager and its cache (an own subsystem not in this code,
 * larger than its callers): the cached broad order as tests set it, and the results posted and
 * strive requests made.
 */
package com.didi.sdk.business.core.broadorder;

import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult;

import java.util.ArrayList;
import java.util.List;

public final class BroadOrderManager {

    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    private final Cache cache = new Cache();
    /** The orders a strive was requested for, oldest first. */
    public final List<BroadOrder> strived = new ArrayList<>();

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    /** The cache is available while it holds an order. */
    public boolean isCacheAvailable() {
        return cache.order != null;
    }

    public Cache getCache() {
        return cache;
    }

    public void requestStrive(BroadOrder order) {
        strived.add(order);
    }

    public static final class Cache {
        /** The cached broad order, null when there is none. */
        public BroadOrder order;
        /** The results posted, oldest first. */
        public final List<BroadOrderStriveResult> posted = new ArrayList<>();

        public void post(BroadOrderStriveResult result) {
            posted.add(result);
        }
    }
}
