package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchMonitor;

import java.util.Map;

/**
 * Thin static entry point: each method forwards its arguments unchanged to LaunchMonitor, which
 * decides call order and checks.
 */
public class Performance {

    /**
     * 启动数据收集
     *
     * @param params 参数集合
     */
    public static void trackLaunch(Map<String, Object> params) {
        LaunchMonitor.start(params);
    }

    /**
     * 记录一个阶段
     *
     * @param stage 阶段name
     * @param cost  阶段耗时
     */
    public static void trackStage(String stage, long cost) {
        LaunchMonitor.addStage(stage, cost);
    }

    /**
     * 启动完成
     *
     * @param params 参数集合
     */
    public static void trackLaunchEnd(Map<String, Object> params) {
        LaunchMonitor.end(params);
    }
}
