/*
 * All state is static and every method is synchronized on the class, so calls from any thread work
 * on one record. A second start drops an unfinished record without logging it.
 */
package com.didi.tools.performance.launch;

import android.os.SystemClock;

import com.didi.sdk.business.api.LogService;
import com.didi.tools.performance.PerformanceKeys;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records one launch at a time: start opens the record with its params, addStage adds a stage
 * and its cost, end adds the end params, the stages, their total and the launch's total cost and
 * writes the record to the log. Stages and an end without a started launch are ignored.
 */
public final class LaunchMonitor {
    static final String TAG = "LaunchMonitor";

    private static Map<String, Object> launch;
    private static Map<String, Long> stages;
    private static long startTime;

    private LaunchMonitor() {
    }

    public static synchronized void start(Map<String, Object> params) {
        launch = new HashMap<>();
        if (params != null) {
            launch.putAll(params);
        }
        // A linked map keeps stages in the order they were first added; the same stage added again
        // overwrites its cost without moving.
        stages = new LinkedHashMap<>();
        startTime = SystemClock.elapsedRealtime();
    }

    public static synchronized void addStage(String stage, long cost) {
        if (launch != null) {
            stages.put(stage, cost);
        }
    }

    public static synchronized void end(Map<String, Object> params) {
        if (launch == null) {
            return;
        }
        if (params != null) {
            launch.putAll(params);
        }
        // Sums only the reported stage costs: stages of 120 and 80 give 200, even if the launch
        // itself took 500.
        long total = 0;
        for (long cost : stages.values()) {
            total += cost;
        }
        launch.put(PerformanceKeys.KEY_STAGES, stages);
        launch.put(PerformanceKeys.KEY_STAGES_TOTAL_DURATION, total);
        // Wall time since start on the monotonic clock, independent of the stage sum.
        launch.put(PerformanceKeys.KEY_TOTAL_COST, SystemClock.elapsedRealtime() - startTime);
        LogService.getInstance().log(TAG, new Gson().toJson(launch));
        // Clearing both makes later addStage and end calls no-ops until the next start.
        launch = null;
        stages = null;
    }
}
