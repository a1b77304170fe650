/*
 * Stand-in for the foundation SDK's serializer base (outside code, not served): it turns a request
 * object into the bytes of a request body.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class Serializer<T> {

    public abstract InputStream serialize(T object) throws IOException;
}
