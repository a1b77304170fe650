/*
 * Lets an implementer be given a WebCallback through registerCallback.
 */
package com.kf.universal.base.pay.provider;

import com.kf.universal.base.web.WebCallback;

public interface HybridCallbackBinder {
    void registerCallback(WebCallback callback);
}
