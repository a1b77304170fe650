/*
 * Base for pipeline modules that turns start/stop into single calls to subclass hooks, guarded by
 * a started flag under the instance lock. The boolean that performStart returns becomes the
 * started state; subclasses report state changes through dispatchEvent and may feed the
 * pcmConsumer field.
 */
package com.didi.sdk.audiorecorder.helper.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.utils.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AudioProcessModule implements RecorderApi.Startable, RecorderApi.CallbackRegistrar {
    protected ModuleCallbacks.PcmConsumer pcmConsumer;
    private ModuleCallbacks.StateListener callback;
    // 是否已经启动
    private AtomicBoolean started;
    /**
     * Built once from this object's toString, so all log lines from one instance share the same
     * prefix.
     */
    private final String logPrefix = "AudioProcessModule(" + this + ") -> ";

    public AudioProcessModule() {
        // 默认不启动
        started = new AtomicBoolean(false);
    }

    @Override
    public final synchronized void start() {
        LogUtil.log(logPrefix + "start -> mIsStarted = " + started.get());
        if (!started.get()) {
            LogUtil.log(logPrefix + "start -> performStart");
            // A false result leaves the module unstarted, so a later start call runs performStart
            // again.
            boolean result = performStart();
            LogUtil.log(logPrefix + "start -> performStart2");
            started.set(result);
            LogUtil.log(logPrefix + "start -> mIsStarted = " + started.get());
        }
    }

    @Override
    public final synchronized void stop() {
        LogUtil.log(logPrefix + "stop -> mIsStarted = " + started.get());
        if (started.get()) {
            // The flag is cleared before performStop, so the module counts as stopped even if
            // performStop throws.
            started.set(false);
            LogUtil.log(logPrefix + "stop -> mIsStarted = " + started.get());
            LogUtil.log(logPrefix + "stop -> performStop");
            performStop();
            LogUtil.log(logPrefix + "stop -> performStop2");
        }
    }

    @Override
    public final synchronized boolean isStarted() {
        final boolean isStarted = started.get();
        if (DefaultPcmRecorder.DEBUG) {
            LogUtil.log(logPrefix + "isStarted: " + isStarted);
        }
        return isStarted;
    }

    protected abstract void performStop();

    protected abstract boolean performStart();


    @Override
    public final void setStateCallback(ModuleCallbacks.StateListener listener) {
        this.callback = listener;
    }

    public final void setPcmConsumer(ModuleCallbacks.PcmConsumer consumer) {
        this.pcmConsumer = consumer;
    }

    /**
     * 方便子类触发state变更
     */
    protected void dispatchEvent(int state) {
        // Read once into a local because setStateCallback is unsynchronized and may swap or clear
        // the listener between the check and the call.
        ModuleCallbacks.StateListener l = callback;
        if (l != null) {
            l.onStateChanged(state);
        }
    }
}
