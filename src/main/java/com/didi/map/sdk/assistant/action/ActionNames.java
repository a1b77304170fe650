/*
 * String identifiers for assistant actions, grouped into nested constant-only classes by area:
 * navigation, map and panel, suggestion, and traffic reporting. Every value is its constant's name
 * in lower case, so a new entry should keep that form to stay consistent with the rest. None of
 * the classes has state or behaviour, so they can be referenced without creating an instance.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 所有的action命名
 */
public class ActionNames {

    /**
     * Navigation actions: traffic layer, voice, view mode, route and broadcast changes,
     * destination replacement, and the request and success steps of traffic reporting.
     */
    public static class NaviAction {
        // 导航相关

        // 路况播报
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        // 打开导航路况
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        // 关闭导航路况
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        // 路线方案切换
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        // 语音开
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        // 语音关
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        // 语音放大
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        // 全览
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        // 局部
        public static final String NAVI_VIEW_PART = "navi_view_part";

        // 刷新当前路线
        public static final String REFRESH_ROAD = "refresh_road";
        // 开启导航功能
        public static final String NAVI_FUNC_START = "navi_func_start";
        // 下播
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        // 播报切换
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        // 开启poi搜索
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";
        // 关闭导航
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        // 更换路线
        public static final String CHANGE_ROAD = "change_road";
        // 导航模式调整
        public static final String NAVI_MODE_SWITCH ="navi_mode_switch";
        // 导航视图切换
        public static final String NAVI_VIEW_SWITCH ="navi_view_switch";
        // 语音广场
        public static final String TURN_ON_VOICE_SQUARE="turn_on_voice_square";
        // 修正地址功能开启
        public static final String NAVI_POSITION_CORRECT="navi_position_correct";
        // ETA查询
        public static final String ETA_FUNC_START="eta_func_start";
        /**
         * Sits under the ETA comment but has its own value, eda_func_start, so it never equals
         * ETA_FUNC_START.
         */
        public static final String EDA_FUNC_START="eda_func_start";
        // 修改终点
        public static final String NAVI_END_REPLACE_CONFIRM="navi_end_replace_confirm";
        /**
         * The replace-destination variants differ only in their suffix (confirm, single, multiple,
         * null, cancel, ignore), and each is a distinct string.
         */
        public static final String NAVI_END_REPLACE_SINGLE="navi_end_replace_single";
        public static final String NAVI_END_REPLACE_MULTIPLE="navi_end_replace_multiple";
        /**
         * This is the literal text navi_end_replace_null, not a Java null value.
         */
        public static final String NAVI_END_REPLACE_NULL="navi_end_replace_null";
        public static final String NAVI_END_REPLACE_CANCEL="navi_end_replace_cancel";
        public static final String NAVI_END_REPLACE_IGNORE="navi_end_replace_ignore";
        /**
         * 路况上报
         */
        // 请求类型
        public static final String TRAFFIC_REPORT_REQUEST_TYPE="traffic_report_request_type";
        // 请求位置
        public static final String TRAFFIC_REPORT_REQUEST_POSITION="traffic_report_request_position";
        // 上报成功
        public static final String TRAFFIC_REPORT_SUCCESS="traffic_report_success";
    }

    /**
     * Map display and panel-control actions, plus the fallback outcome names chat_broadcast,
     * exception, exception_net_unavailable and ignore.
     */
    public static class MapAction {
        // 地图相关
        // 显示导航路线
        public static final String SHOW_NAVI_LINE = "show_navi_line";
        // 关闭spot类型弹板
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        // 关闭spot类型弹板及语音交互界面
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        // 切换主题
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        // 切换地图比例尺
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        // 亮度修改
        public static final String BRIGHT_CHANGE = "bright_change";
        // 播报开关
        public static final String TELEVI_CHANGE = "televi_change";
        // 导航播报音量调整
        public static final String VOLUME_CHANGE = "volume_change";
        // CHAT兜底广播，没有意图命中
        public static final String CHAT_BROADCAST = "chat_broadcast";
        // 关闭
        public static final String SHUTDOWN = "shutdown";
        // 异常播报，有语音
        public static final String EXCEPTION = "exception";
        // 异常播报，没有语音
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        // 不播报，不展示
        public static final String IGNORE = "ignore";
    }

    /**
     * Suggestion-area action names, kept apart from NaviAction even though NaviAction has its own
     * POI search start, navi_poi_func_start.
     */
    public static class SugAction {
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String REC_FUNC_STAR = "rec_func_star";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
    }

    /**
     * Holds only the exit action for traffic reporting. The request-type, request-position and
     * success names of that flow are in NaviAction.
     */
    public static class TrafficAction {
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }

}
