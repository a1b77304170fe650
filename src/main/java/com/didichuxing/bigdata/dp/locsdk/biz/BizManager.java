/*
 * A process-wide singleton that passes each state change to the listeners in the order they were
 * added.
 */
package com.didichuxing.bigdata.dp.locsdk.biz;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of the business state and hands each change to all of them.
 */
public class BizManager {

    private static final BizManager INSTANCE = new BizManager();

    /**
     * Copy-on-write: listeners may add or remove themselves during a notification, and the loop
     * keeps to the earlier snapshot.
     */
    private final List<BizStateListener> listeners = new CopyOnWriteArrayList<>();

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public void addListener(BizStateListener listener) {
        // Null and an already present listener (by equals) are ignored, so each listener is called
        // once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BizStateListener listener) {
        listeners.remove(listener);
    }

    public void notifyBizStateChanged(BizState bizState, String tag, String bizStateName) {
        for (BizStateListener listener : listeners) {
            listener.onBizStateChanged(bizState, tag, bizStateName);
        }
    }
}
