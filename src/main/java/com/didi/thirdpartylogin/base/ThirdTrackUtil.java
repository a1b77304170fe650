/*
 * Builder for one tracking event: gathers parameters into a HashMap, then passes name, category
 * and map to ThirdPartyLoginManager.trackInBackground.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdTrackUtil {

    public Map<String, Object> params;
    public String eventName;
    public String category;


    /**
     * This constructor leaves category null.
     */
    public ThirdTrackUtil( String eventName) {
        this.eventName = eventName;
        params = new HashMap<>();
    }

    public ThirdTrackUtil( String eventName,String category) {
        this.eventName = eventName;
        this.category = category;
        params = new HashMap<>();
    }


    /**
     * Skips null values and null or empty keys without notice; a repeated key overwrites. Returns
     * this, so addParam calls can be chained before track.
     */
    public ThirdTrackUtil addParam(String key, Object value) {
        if (params != null && !TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public void track(AbsThirdPartyLoginBase thirdPartyBase) {
        // The map itself is handed over, so params added after this call can still reach the
        // queued event.
        ThirdPartyLoginManager.trackInBackground(thirdPartyBase, eventName, category,params);
    }

}
