/*
 * Immutable once built; wherever it is imported, it shadows java.lang.Error.
 */
package com.kf.universal.base.http.model;

/**
 * A failed pay request: the server's errno and message, or -1 with the network-failure text.
 */
public class Error {

    public final int errno;
    public final String errmsg;

    public Error(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
