/*
 * Stand-in for the tracking SDK's event record (outside code, not served): an event id with its
 * attributes, to be handed to Omega.trackEvent.
 */
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didi.sdk.business.api.AppContextProvider;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, Object> map) {
        attrs.putAll(map);
    }

    /** Adds the active network's type name as "net_type" ("none" without a network). */
    public void putNetType() {
        Context context = AppContextProvider.getInstance().getAppContext();
        NetworkInfo info = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
        attrs.put("net_type", info == null || !info.isConnected() ? "none" : info.getTypeName());
    }
}
