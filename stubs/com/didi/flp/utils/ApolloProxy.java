/*
 * Stand-in for the location SDK's remote-config proxy (com.didi.flp.utils, outside code, not
 * served): the network check's params come from the toggle SDK; the toggle switches the check on,
 * and the interval keeps its default since the toggle carries no params.
 */
package com.didi.flp.utils;

import com.didichuxing.apollo.sdk.Apollo;

public class ApolloProxy {

    public static final String TOGGLE_NETWORK = "locsdk_network_check";
    static final long DEFAULT_MIN_INTERVAL_MILLIS = 60000L;

    private static final ApolloProxy INSTANCE = new ApolloProxy();

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public NetworkParams getNetworkParams() {
        NetworkParams params = new NetworkParams();
        params.enabled = Apollo.getToggle(TOGGLE_NETWORK).allow();
        params.minIntervalMillis = DEFAULT_MIN_INTERVAL_MILLIS;
        return params;
    }

    public static class NetworkParams {
        public boolean enabled;
        public long minIntervalMillis;
    }
}
