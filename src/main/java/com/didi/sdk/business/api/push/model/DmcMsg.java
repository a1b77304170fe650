/*
 * An immutable generic holder: the content given to the constructor is returned unchanged by
 * getContent.
 */
package com.didi.sdk.business.api.push.model;

/**
 * A DMC push message: its content, null when the message carried none.
 */
public class DmcMsg<T> {

    private final T content;

    public DmcMsg(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }
}
