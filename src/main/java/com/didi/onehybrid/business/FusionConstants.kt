/*
 * Declares top-level compile-time constants shared across the code: string error codes, a default
 * user-agent string, event and monitoring keys, header names and values, small Int codes and a
 * JavaScript format template.
 */
package com.didi.onehybrid.business

/*
 * 全局常量定义
 */

/**
 * 错误码-接口未实现
 * */
const val ERROR_CODE_NO_INTERFACE = "401"

/**
 * 错误码-回调方法未合法调用
 * */
const val ERROR_CODE_CALLBACK = "403"

/**
 * 默认 UA
 * */
const val FUSION_UA = "FusionKit/2.0.0"

/**
 * These offline event types are Strings, while FUSION_OFFLINE_DOWNLOAD_EVENT_MSG is the Int 1, so
 * "1" and 1 never compare equal.
 */
const val FUSION_OFFLINE_DEF_EVENT: String = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT: String = "1"

const val VERSION = 202206

const val TRACE_ID_LENGTH: Int = 11

/**
 * 错误码-方法参数不合法
 * */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

const val MAX_DIR_LEN = 157286400L

const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"
const val WHITE_CHECKER = "whiteChecker"
/**
 * With a multiplier of 0f any product is zero, while 0.1f keeps a tenth, so 50 becomes 5.
 */
const val MAX_SIZE_MULTIPLIER = 0f
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f
const val SYSTEM = 4
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 1
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 10023

/**
 * DISK, OFFLINE, HTTP and SYSTEM take the distinct values 1 to 4, so a new code must not reuse
 * one.
 */
const val DISK = 1
const val OFFLINE = 2
const val HTTP = 3
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_SOURCE_NET = "net"

/**
 * Format template with eight %s slots filled in order: the first is inserted unquoted and must be
 * a valid JavaScript expression such as a number, and the other seven sit inside single quotes, so
 * their values must not contain one.
 */
const val UPLOAD_JS =
    "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"

const val HYBRID_DIR = "fusioncache"
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val ERROR_CODE_NO_MODULE = "402"
const val ACTIVE = 1
const val ENTRY_METADATA = 0

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**
 * With a count of 5, ENTRY_METADATA at 0 and ENTRY_BODY at 2 both stay below it when used as
 * indices.
 */
const val ENTRY_COUNT = 5

const val ENTRY_BODY = 2
