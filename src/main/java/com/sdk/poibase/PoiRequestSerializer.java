/*
 * Serializes a request object into a body made of the JSON text of its top-level values,
 * concatenated in Gson's member order, with the keys dropped.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.didichuxing.foundation.io.Serializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public class PoiRequestSerializer extends Serializer<Object> {

    @Override
    public InputStream serialize(Object requestObject) throws IOException {
        StringBuilder sb = new StringBuilder();
        // getAsJsonObject throws IllegalStateException when the object does not serialize to a
        // JSON object, for example null, a string or a list.
        JsonObject jsonObject = new GsonAdapter().getGson().toJsonTree(requestObject)
              .getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> jsonElements = jsonObject.entrySet();
        // For {"a":1,"b":{"c":2}} this yields 1{"c":2}. String values keep their quotes, so
        // {"s":"x"} gives "x".
        for (Map.Entry<String, JsonElement> entry : jsonElements) {
            sb.append(entry.getValue().toString());
        }
        String jsonValue = sb.toString();
        // getBytes uses the platform default charset.
        return new ByteArrayInputStream(jsonValue.getBytes());
    }
}
