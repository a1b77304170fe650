/*
 * T is the parsed payload type; failures arrive as an Error with errno and errmsg.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * Receives a checked pay response: the parsed payload, or the error.
 */
public interface PayServiceCallback<T> {

    void onSuccess(T t);

    void onFail(Error error);
}
