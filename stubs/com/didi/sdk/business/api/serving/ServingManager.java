/*
 * Stand-in for the serving manager (an own subsystem not in this code, larger than its
 * callers): the order the driver is serving and the serving cache, as tests set them.
 */
package com.didi.sdk.business.api.serving;

import java.util.ArrayList;
import java.util.List;

public final class ServingManager {

    private static final ServingManager INSTANCE = new ServingManager();

    private final ServingState servingState = new ServingState();
    private final ServingCache servingCache = new ServingCache();
    public boolean recovering;

    public static ServingManager getInstance() {
        return INSTANCE;
    }

    public ServingState getServingState() {
        return servingState;
    }

    public boolean isRecovering() {
        return recovering;
    }

    public ServingCache getServingCache() {
        return servingCache;
    }

    public static final class ServingState {
        /** The order being served, null when there is none. */
        public ServingInfo servingInfo;
    }

    public static final class ServingInfo {
        private final String orderId;
        private final boolean valid;

        public ServingInfo(String orderId, boolean valid) {
            this.orderId = orderId;
            this.valid = valid;
        }

        public String getOrderId() {
            return orderId;
        }

        public boolean isValid() {
            return valid;
        }
    }

    public static final class ServingCache {
        /** The order ids saved, oldest first. */
        public final List<String> saved = new ArrayList<>();

        public void save(String orderId) {
            saved.add(orderId);
        }
    }
}
