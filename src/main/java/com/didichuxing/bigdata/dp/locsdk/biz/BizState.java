/*
 * Two values; listeners receive one with each change.
 */
package com.didichuxing.bigdata.dp.locsdk.biz;

/**
 * The business state the location SDK works for.
 */
public enum BizState {
    IDLE,
    SERVING
}
