/*
 * Pairs one target message type with a handler for the raw message string.
 */
package com.didi.sdk.business.api.push;

/**
 * Receives the push messages of one message type.
 */
public interface CommonDiPushListener {

    int getTargetMsgType();

    void onReceived(String msg);
}
