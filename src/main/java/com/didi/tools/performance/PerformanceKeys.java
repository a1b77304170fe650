/*
 * String keys that name fields of launch-performance data, such as page, API and stage costs,
 * totals, basics, extras and exclusion times, plus the three integer launch types. launchTypeName
 * turns one of those types into its display label. Nothing here reads or checks a map; only the
 * key and type values are defined.
 */
package com.didi.tools.performance;

public class PerformanceKeys {
    /**
     * 启动路径名称
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_PROCESS1 = "process1";
    public static final String KEY_TECH_DAGGER_LAUNCH = "tech_dagger_launch";
    public static final String KEY_MAIN_PAGE_NAME = "main_page_name";
    /**
     * 页面列表
     */
    public static final String KEY_PAGES = "pages";
    public static final String KEY_TECH_DAGGER_PAGE = "tech_dagger_page";
    /**
     * 扩展字段
     */

    public static final String KEY_CUSTOMS = "customs";
    /**
     * 页面总耗时
     */
    public static final String KEY_PAGE_TOTAL_COST = "page_total_cost";
    public static final String KEY_ENTIRE_LOAD_COST = "entire_load_cost";
    /**
     * api列表
     */
    public static final String KEY_APIS = "apis";
    /**
     * api总耗时
     */
    public static final String KEY_API_TOTAL_COST = "api_total_cost";
    /**
     * type, 类型，参考： LAUNCH_TYPE_XXX
     */
    public static final String KEY_TYPE = "type";
    /**
     * 首方法耗时
     */
    public static final String KEY_FIRST_LOAD_COST = "first_load_cost";
    /**
     * 总耗时
     */
    public static final String KEY_TOTAL_COST = "total_cost";
    /**
     * 阶梯项耗时列表
     */
    public static final String KEY_STAGES = "stages";

    /**
     * 阶梯项耗时总和
     */
    public static final String KEY_STAGES_TOTAL_DURATION = "stages_total_duration";

    /**
     * 编码平台 (Android)
     */
    public static final String KEY_ANDROID = "android";
    /**
     * 启动的基本数据
     */
    public static final String KEY_BASICS = "basics";

    public static final String KEY_EXTRAS = "extras";


    public static final String KEY_LAUNCH_MODE = "launchMode";
    public static final String KEY_LAUNCH_MODE_NAME = "launchModeName";

    public static final String KEY_PROCESS2 = "process2";

    /**
     * 需要排除的耗时
     */
    public static final String KEY_EXCLUDE_TIMES = "excludeTimes";

    /**
     * 重要等级
     */

    public static final String KEY_IMPORTANCE = "importance";

    //type三大类：
    public static final int LAUNCH_TYPE_LAUNCH = 1;         //launch启动
    /**
     * Valid types run from 1 to 3, so 0, the default int value, matches none of them.
     */
    public static final int LAUNCH_TYPE_PULL = 2;           //拉端启动
    public static final int LAUNCH_TYPE_SELF_START = 3;     //自启动

    /**
     * Example: launchTypeName(2) returns the label for a pull start, and launchTypeName(7) falls
     * to the default case.
     */
    public static String launchTypeName(int type) {
        switch (type) {
            case LAUNCH_TYPE_LAUNCH:
                return "launch启动";
            case LAUNCH_TYPE_PULL:
                return "拉端启动";
            case LAUNCH_TYPE_SELF_START:
                return "自启动";
            default:
                // Unknown types yield an empty string rather than null.
                return "";
        }
    }
}
