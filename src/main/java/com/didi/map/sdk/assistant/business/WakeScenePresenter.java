/*
 * Abstract base for a presenter that drives one wake scene. enterScene stores the scene and its id
 * and binds a voice view, so that view events reach the subclass's onViewEvent. finish then marks
 * the presenter done, after which getActiveScene returns null. The view is held weakly and is
 * treated as absent once it reports finished. The host, set from within the package, supplies the
 * remaining time.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.business.navi.RouteModel.NaviRoute;
import com.didi.map.sdk.assistant.log.LogHelper;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.DidiVoiceView;
import com.didi.map.sdk.assistant.ui.ViewEvent;
import com.didi.map.sdk.assistant.ui.WakeScene;
import com.didi.map.sdk.assistant.ui.WakeSceneHost;

import java.lang.ref.WeakReference;

/**
 * 唤醒场景处理
 */
public abstract class WakeScenePresenter {

    private static final String TAG = "WakeScenePresenter";

    private WeakReference<DidiVoiceView> viewRef;
    protected WakeScene scene;
    /**
     * 同一个异常信息会有多条提示,用此区分
     */
    private String sceneId;
    protected WakeSceneHost host;

    protected boolean finished;

    public void enterScene(Context context, String sceneId, WakeScene scene, NaviRoute route, DidiVoiceView view) {
        log("enterScene " + scene);
        this.scene = scene;
        this.sceneId = sceneId;
        bindView(view);
    }

    public String getSceneTag() {
        return null;
    }

    /**
     * Returns null if no view was bound, if the view has been garbage-collected, or if it reports
     * isFinished, so callers must check for null.
     */
    protected DidiVoiceView getView() {
        if (viewRef != null) {
            DidiVoiceView view = viewRef.get();
            if (view != null) {
                return view.isFinished() ? null : view;
            }
        }
        return null;
    }

    void setHost(WakeSceneHost host) {
        this.host = host;
    }

    /**
     * 不要外部手动调用
     */
    public abstract void onActionResult(ActionResult result);

    /**
     * 场景剩余时间
     * @return 剩余时间,没有场景或宿主时为-1
     */
    protected long getRetainTime() {
        // Returns -1 when there is no scene (for example after finish) or no host. Otherwise the
        // host's remaining time is passed through unchanged.
        if(scene == null || host == null){
            return -1;
        }
        long hostRemainTime = host.getRemainTime();
        log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);
        return hostRemainTime;
    }

    protected WakeScene getScene() {
        return scene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    /**
     * A null view leaves any earlier viewRef in place. Only view events are forwarded to the
     * subclass; click, long-click and dismiss do nothing here.
     */
    void bindView(DidiVoiceView view) {
        if (view == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        viewRef = new WeakReference<>(view);
        view.setListener(new DidiVoiceView.Listener() {
            @Override
            public void onViewEvent(ViewEvent event, int action) {
                WakeScenePresenter.this.onViewEvent(event, action);
            }

            @Override
            public void onViewClick(ViewEvent event) {

            }

            @Override
            public void onViewLongClick(ViewEvent event) {

            }

            @Override
            public void onViewDismiss(ViewEvent event) {

            }
        });
    }

    protected abstract void onViewEvent(ViewEvent event, int action);

    /**
     * 数字越大,优先级越低
     */
    public int getPriority() {
        return 0;
    }

    protected void log(String msg) {
        LogHelper.getInstance().log(TAG, msg);
    }

    public WakeScene getActiveScene() {
        return finished ? null : scene;
    }

    /**
     * Clears only the scene, which makes getRetainTime return -1. sceneId, host and the bound view
     * stay as they were.
     */
    public void finish() {
        finished = true;
        scene = null;
    }

}
