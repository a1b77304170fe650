/*
 * Contract for controlling navigation (refresh, traffic display with or without a callback,
 * following mode) and for reading the current POI, address, route, session and position.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.ResultCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface NaviController {
    void refresh();

    void setTrafficVisible(boolean visible);

    void setTrafficVisibleWithCallback(boolean visible, ResultCallback callback);
    void setFollowing(boolean following);
    RpcPoiBaseInfo getPoiInfo();

    String getAddress();

    String getRouteName();

    String getSessionId();

    String getRouteId();

    Latlng getLatLng();
}
