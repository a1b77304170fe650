package com.didichuxing.bigdata.dp.locsdk.biz;

/**
 * Called synchronously, on whatever thread calls BizManager's notifyBizStateChanged.
 */
public interface BizStateListener {
    void onBizStateChanged(BizState bizState, String tag, String bizStateName);
}
