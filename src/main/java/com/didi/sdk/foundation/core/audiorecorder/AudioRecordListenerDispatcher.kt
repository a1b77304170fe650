/*
 * Routes recording, upload, microphone-permission and business-state events to external listeners.
 * The recorder and uploader call it directly through the interfaces it implements. doInit attaches
 * it as a listener to the passport, online-state, order-serving and TTS managers, and deInit
 * detaches it. Each event is handled in the same order: it is logged, recordRegistrar and tracker
 * on AudioRecordContext are updated where relevant, and then every listener in that event's own
 * set is called. Each set is created lazily, backed by a ConcurrentHashMap, and copied into a list
 * before each dispatch.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 录音服务的内部回调监听分发者类。
 */
internal class AudioRecordListenerDispatcher(
    _acquirePassportManager: () -> BizPassportManager?,
    _acquireOnlineStateManager: () -> BizOnlineStateManager?,
    _acquireOrderServingManager: () -> BizOrderServingManager?,
    _acquireTtsService: () -> TtsService?
) : AudioUploader.UploadListener,
    AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    TravelServingStateChangedListener,
    OrderOrStateChangedListener,
    LoginStateChangedListener,
    OnlineStateChangedListener,
    TtsListener {

    // <editor-fold desc="初始化部分">

    private val acquirePassportManager: () -> BizPassportManager?
    private val acquireOnlineStateManager: () -> BizOnlineStateManager?
    private val acquireOrderServingManager: () -> BizOrderServingManager?
    private val acquireTtsService: () -> TtsService?

    init {
        // The constructor keeps suppliers rather than resolved managers. Each call to doInit or
        // deInit therefore asks for the current manager at that moment, and a manager that is null
        // when the dispatcher is built can still be picked up later.
        acquirePassportManager = _acquirePassportManager
        acquireOnlineStateManager = _acquireOnlineStateManager
        acquireOrderServingManager = _acquireOrderServingManager
        acquireTtsService = _acquireTtsService
    }

    /**
     * Call this before relying on business-state events; until then only the recorder, uploader
     * and permission paths reach listeners. A supplier that returns null skips its registration
     * silently. The order-serving supplier is invoked twice, once per listener kind, and both
     * registrations go to whatever it returns at each call.
     */
    fun doInit() {
        // 登录状态监听
        acquirePassportManager()?.registerLoginStateChangedListener(this)
        // 出收车状态监听
        acquireOnlineStateManager()?.registerOnlineStateChangedListener(this)
        // 行程服务状态变更监听
        acquireOrderServingManager()?.registerTravelServingStateChangedListener(this)
        // 订单或其状态变更监听
        acquireOrderServingManager()?.registerOrderOrStateChangeListener(this)
        // TTS播报监听
        acquireTtsService()?.registerTtsListener(this)
    }

    /**
     * Mirrors doInit step for step, but it resolves managers again through the suppliers. If a
     * supplier now returns null or a different instance than during doInit, the earlier
     * registration is not removed from the manager that first received it.
     */
    fun deInit() {
        // 登录状态监听
        acquirePassportManager()?.unregisterLoginStateChangedListener(this)
        // 出收车状态监听
        acquireOnlineStateManager()?.unregisterOnlineStateChangedListener(this)
        // 行程服务状态变更监听
        acquireOrderServingManager()?.unregisterTravelServingStateChangedListener(this)
        // 订单或其状态变更监听
        acquireOrderServingManager()?.unregisterOrderOrStateChangeListener(this)
        // TTS播报监听
        acquireTtsService()?.unregisterTtsListener(this)
    }

    // </editor-fold>

    // <editor-fold desc="录音状态监听部分">

    /** 录音状态监听持有集合 */
    private val _recordStateListeners by lazy {
        // A set view over a ConcurrentHashMap. Adding an equal listener twice keeps one entry, so
        // it is called once per event. Concurrent register, unregister and dispatch do not throw
        // ConcurrentModificationException. Iteration order follows the hash map, not registration
        // order. The same pattern is used for every listener set below.
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordStateListener, Boolean>())
    }

    /**
     * 注册录音状态监听。
     *
     * @param listener 录音状态监听。
     */
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        // Returns normally whether or not the listener was already present. Registration is not
        // counted, so one unregister removes it no matter how many times it was added.
        _recordStateListeners.add(listener)
    }

    /**
     * 反注册录音状态监听。
     *
     * @param listener 录音状态监听。
     */
    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        // Removing a listener that was never registered does nothing apart from the log line.
        _recordStateListeners.remove(listener)
    }

    /** 分发录音启动事件。 */
    override fun onStart() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        // The registrar is updated before listeners run, so a listener that reads the registrar
        // inside onAudioRecordStart already sees the recording state.
        AudioRecordContext.recordRegistrar.markRecording()
        // Dispatch iterates over a snapshot copy. A listener may unregister itself or others
        // during the callback without affecting this pass, and a listener added during the pass
        // first receives the next event. If a listener throws, the remaining listeners in this
        // pass are not called.
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordStart()
        }
    }

    /** 分发录音恢复事件。 */
    override fun onResume() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        // Resume sets the same recording flag as start, so the registrar cannot tell a fresh start
        // from a resumed one.
        AudioRecordContext.recordRegistrar.markRecording()
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordResume()
        }
    }

    /** 分发录音暂停事件。 */
    override fun onPause() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        // Pause clears the recording flag exactly as stop does, so after either call the registrar
        // reports not recording.
        AudioRecordContext.recordRegistrar.markNotRecording()
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordPause()
        }
    }

    /** 分发录音停止事件。 */
    override fun onStop() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        // Stop marks not recording before notifying, matching the order used in onStart.
        AudioRecordContext.recordRegistrar.markNotRecording()
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordStop()
        }
    }

    // </editor-fold>

    // <editor-fold desc="录音启动错误相关监听">

    /** 录音启动报错监听持有集合 */
    private val _recordErrorListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordErrorListener, Boolean>())
    }

    /**
     * 注册录音启动报错监听。
     *
     * @param listener 录音启动报错监听。
     */
    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        _recordErrorListeners.add(listener)
    }

    /**
     * 反注册录音启动报错监听。
     *
     * @param listener 录音启动报错监听。
     */
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        _recordErrorListeners.remove(listener)
    }

    /**
     * 分发录音启动报错事件。
     *
     * @param errCode 错误码。
     */
    override fun onError(errCode: Int) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        // A start error also clears the recording flag. Error listeners are a separate set from
        // state listeners, so state listeners receive no onAudioRecordStop for a failed start.
        AudioRecordContext.recordRegistrar.markNotRecording()
        ArrayList(_recordErrorListeners).forEach {
            it.onError(errCode)
        }
    }

    // </editor-fold>

    // <editor-fold desc="录音时长变化监听部分">

    /** 录音时长变化监听持有集合 */
    private val _recordDurationListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordDurationListener, Boolean>())
    }

    /**
     * 注册录音时长变化监听。
     *
     * @param listener 录音时长变化监听。
     */
    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        _recordDurationListeners.add(listener)
    }

    /**
     * 反注册录音时长变化监听。
     *
     * @param listener 录音时长变化监听。
     */
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        _recordDurationListeners.remove(listener)
    }

    /**
     * 分发录音时长变化事件。
     *
     * @param duration 录音时长。
     */
    override fun onTimeTick(duration: Int) {
        // Ticks are neither logged nor written to the registrar; the duration value goes to the
        // listeners unchanged.
        ArrayList(_recordDurationListeners).forEach {
            it.onDuration(duration)
        }
    }

    // </editor-fold>

    // <editor-fold desc="麦克风权限监听">

    /** 麦克风权限状态变更监听持有集合 */
    private val _micPermissionChangedListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<MicPermissionCheckCallback, Boolean>())
    }

    /**
     * 注册麦克风权限状态变更监听。
     *
     * @param listener 麦克风权限状态变更监听。
     */
    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.add(listener)
    }

    /**
     * 反注册麦克风权限状态变更监听。
     *
     * @param listener 麦克风权限状态变更监听。
     */
    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.remove(listener)
    }

    /**
     * 分发麦克风已授与事件。
     */
    fun notifyMicPermissionGranted() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        // This flag is also set by onOnlineStateChanged, so whichever event arrives last decides
        // it. For example, granting the permission and then going offline leaves the registrar
        // unavailable.
        AudioRecordContext.recordRegistrar.markAvailable()
        // Tracking happens before listeners are called, so a listener that throws does not stop
        // the event from being tracked.
        AudioRecordContext.tracker.trackMicPermission(true)
        ArrayList(_micPermissionChangedListeners).forEach {
            it.onGranted()
        }
    }

    /**
     * 分发麦克风已禁止事件。
     */
    fun notifyMicPermissionDenied() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        // Denial marks the registrar unavailable. A later online event with isOnline true sets it
        // available again.
        AudioRecordContext.recordRegistrar.markUnavailable()
        AudioRecordContext.tracker.trackMicPermission(false)
        ArrayList(_micPermissionChangedListeners).forEach {
            it.onDenied()
        }
    }

    // </editor-fold>

    // <editor-fold desc="录音文件上传结果监听部分">

    /** 录音上传结果监听持有集合 */
    private val _audioUploadListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<AudioRecordUploadListener, Boolean>())
    }

    /**
     * 注册录音文件上传结果监听。
     *
     * @param listener 录音文件上传结果监听。
     */
    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        _audioUploadListeners.add(listener)
    }

    /**
     * 反注册录音文件上传结果监听。
     *
     * @param listener 录音文件上传结果监听。
     */
    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        _audioUploadListeners.remove(listener)
    }

    /**
     * 录音上传成功时回调。
     *
     * @param recordResult 录音结果。
     */
    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        // The tracker receives the full RecordResult, while listeners receive the reduced
        // SimpleRecord form built by convert2Simple.
        AudioRecordContext.tracker.trackUploadSuccess(recordResult)
        ArrayList(_audioUploadListeners).forEach {
            // convert2Simple runs once per listener, so each listener gets its own SimpleRecord
            // built from the same field values.
            it.onUploadSuccess(convert2Simple(recordResult))
        }
    }

    /**
     * 录音上传失败时回调。
     *
     * @param recordResult 录音结果。
     * @param errNo 错误码。
     * @param throwable 异常，可选。
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        // throwable may be null and is passed through as is, both to the tracker and to each
        // listener; errNo is forwarded unchanged.
        AudioRecordContext.tracker.trackUploadFailure(recordResult, errNo, throwable)
        ArrayList(_audioUploadListeners).forEach {
            it.onUploadFail(convert2Simple(recordResult), errNo, throwable)
        }
    }

    /**
     * 将录音结果模型的格式转换为简化模型格式。
     *
     * @param result 录音结果模型。
     */
    private fun convert2Simple(result: RecordResult) = AudioRecordUploadListener.SimpleRecord(
        result.fileName,
        result.filePath,
        result.fileSize,
        result.startTime,
        result.endTime,
        result.duration,
        result.orderIds
    )

    // </editor-fold>

    // <editor-fold desc="登录状态监听">

    /** 登录状态监听持有集合 */
    private val _loginStateListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<LoginStateChangedListener, Boolean>())
    }

    /**
     * 注册登录状态变更监听。
     *
     * @param listener 登录状态变更监听。
     */
    fun registerLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        _loginStateListeners.add(listener)
    }

    /**
     * 反注册登录状态变更监听。
     *
     * @param listener 登录状态变更监听。
     */
    fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        _loginStateListeners.remove(listener)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        // Logs the logged-in or logged-out text according to isLogin.
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        // 更新录音数据登记器
        with(AudioRecordContext.recordRegistrar) { if (isLogin) markLoggedIn() else markLoggedOut() }
        // 分发登录状态变更事件
        AudioRecordContext.tracker.trackLoginState(isLogin)
        // Listeners run after the registrar is updated by markLoggedIn or markLoggedOut and after
        // the tracker records the new state, so they observe the updated login flag.
        ArrayList(_loginStateListeners).forEach {
            it.onLoginStateChanged(isLogin)
        }
    }

    // </editor-fold>

    // <editor-fold desc="出收车状态监听">

    /** 在线状态变化监听持有集合 */
    private val _onlineStateListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<OnlineStateChangedListener, Boolean>())
    }

    /**
     * 注册出收车状态变更监听。
     *
     * @param listener 出收车状态变更监听。
     */
    fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        _onlineStateListeners.add(listener)
    }

    /**
     * 反注册出收车状态变更监听。
     *
     * @param listener 出收车状态变更监听。
     */
    fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        _onlineStateListeners.remove(listener)
    }

    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        // triggeredBySetOnline selects the manual or passive wording, and isOnline selects going
        // online or going offline.
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        // 更新录音数据登记器
        with(AudioRecordContext.recordRegistrar) { if (isOnline) markAvailable() else markUnavailable() }
        // 分发出收车状态变更事件
        AudioRecordContext.tracker.trackOnlineState(isOnline, triggeredBySetOnline)
        // By the time listeners run, the registrar availability has been set from isOnline and the
        // tracker has recorded both flags. Both flags are passed to listeners unchanged.
        ArrayList(_onlineStateListeners).forEach {
            it.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }

    // </editor-fold>

    // <editor-fold desc="行程服务状态变更监听">

    /** 行程服务状态变化监听持有集合 */
    private val _servingStateListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<TravelServingStateChangedListener, Boolean>())
    }

    /**
     * 注册行程服务状态变更监听。
     *
     * @param listener 行程服务状态变更监听。
     */
    fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        _servingStateListeners.add(listener)
    }

    /**
     * 反注册行程服务状态变更监听。
     *
     * @param listener 行程服务状态变更监听。
     */
    fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        _servingStateListeners.remove(listener)
    }

    override fun onTravelBegin() {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        // The serving flag is set before listeners run. No tracker call is made for trip begin or
        // trip end.
        AudioRecordContext.recordRegistrar.markServing()
        ArrayList(_servingStateListeners).forEach {
            it.onTravelBegin()
        }
    }

    override fun onTravelEnd(order: BizOrder?) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        // order may be null; it is passed to listeners unchanged, and the serving flag is cleared
        // regardless of its value.
        AudioRecordContext.recordRegistrar.markNotServing()
        ArrayList(_servingStateListeners).forEach {
            it.onTravelEnd(order)
        }
    }

    // </editor-fold>

    // <editor-fold desc="订单或其状态变更的监听">

    /** 订单或其状态变化监听持有集合 */
    private val _orderOrStateListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<OrderOrStateChangedListener, Boolean>())
    }

    /**
     * 执行注册有关订单或其状态变更的监听。
     *
     * @param listener 订单或其状态变更的监听。
     */
    fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.add(listener)
    }

    /**
     * 执行反注册有关订单或其状态变更的监听。
     *
     * @param listener 要反注册的有关订单或其状态变更的监听。
     */
    fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        _orderOrStateListeners.remove(listener)
    }

    override fun onOrderOrStateChanged(order: BizOrder) {
        // Only logs and forwards; the registrar and tracker are not touched. order is non-null
        // here, so reading orderId for the log is direct.
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        ArrayList(_orderOrStateListeners).forEach {
            it.onOrderOrStateChanged(order)
        }
    }

    // </editor-fold>

    // <editor-fold desc="Tts播报监听">

    /** Tts播报监听持有集合 */
    private val _ttsListeners by lazy {
        Collections.newSetFromMap(ConcurrentHashMap<TtsListener, Boolean>())
    }

    /**
     * 注册Tts播报监听。
     *
     * @param listener Tts播报监听。
     */
    fun registerTtsListener(listener: TtsListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        _ttsListeners.add(listener)
    }

    /**
     * 反注册Tts播报监听。
     *
     * @param listener Tts播报监听。
     */
    fun unregisterTtsListener(listener: TtsListener) {
        AudioRecordContext.logger.info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        _ttsListeners.remove(listener)
    }

    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        // TTS events are forwarded without logging or registrar changes. ttsData may be null and
        // len is passed unchanged, so each listener must handle both.
        ArrayList(_ttsListeners).forEach {
            it.onTtsStart(taskId, ttsData, len)
        }
    }

    override fun onTtsStop(taskId: Int) {
        // Only the task id is forwarded; matching it against the id from onTtsStart is up to the
        // listeners.
        ArrayList(_ttsListeners).forEach {
            it.onTtsStop(taskId)
        }
    }

    // </editor-fold>
}
