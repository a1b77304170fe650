/*
 * Stand-in for the foundation SDK's Gson adapter (outside code, not served): it hands out the Gson
 * that serializers and the RPC client use.
 */
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class GsonAdapter {

    private final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }
}
