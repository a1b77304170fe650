/*
 * Unlike CommonDiPushListener, a listener may target several message types, and it gets a typed
 * DmcMsg instead of a raw string.
 */
package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

/**
 * A listener of DMC push messages: the push channel hands it each message of its target types,
 * with the content parsed into T.
 */
public interface DmcDiPushListener<T> {

    int[] getTargetMsgTypes();

    void onReceived(DmcMsg<T> dmcMsg);
}
