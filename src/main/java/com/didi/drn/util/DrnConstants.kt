/*
 * Compile-time string constants for tracking and routing: event names paired with readable
 * descriptions for bundle fetch, download and load and for page view and quit, start and end
 * marker keys for timing a page open, base bundle naming, and a URI scheme with two page paths.
 */
package com.didi.drn.util

object DrnConstants {
    /**
     * FCP_KEY and FCP hold the same value, so comparisons against either match the same string.
     */
    const val FCP_KEY = "FCP"
    const val FCP = "FCP"
    const val CONST_IS_FATAL = "isFatal"
    const val TRACK_END = "end"
    const val BUNDLE_FETCH_BIZ_NAME = "drn_bundle_fetch_biz"

    const val BUNDLE_DOWNLOAD_BASE_NAME = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BIZ_NAME: String = "drn_bundle_download_biz"
    const val BUNDLE_LOAD_BASE_NAME = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BIZ_NAME = "drn_bundle_load_biz"
    const val PAGE_VIEW = "pageView"
    /**
     * Each *_DESC or *_TITLE is a readable label that goes with an event name above or below it.
     */
    const val PAGE_VIEW_DESC = "页面访问"
    const val PAGE_QUIT_NAME = "drn_page_quit"
    const val PAGE_QUIT_DESC = "页面退出"

    const val BASE_BUNDLE_LOAD_DESC = "Base Bundle 加载"
    const val BASE_BUNDLE_DOWNLOAD_DESC = "Base Bundle 下载"
    const val BIZ_BUNDLE_DOWNLOAD_DESC = "Biz Bundle 下载"
    const val BIZ_BUNDLE_DOWNLOAD_TITLE = "Biz Bundle 下载"
    const val BIZ_BUNDLE_LOAD_DESC = "Biz Bundle 加载"

    /**
     * The name uses a hyphen and the prefix uses an underscore, so one cannot stand in for the
     * other when matching.
     */
    const val BASE_BUNDLE_NAME = "drn-base"
    const val BASE_BUNDLE_PREFIX = "drn_base"

    const val ROUTER = "router"
    /**
     * These keys come in start and end pairs, with RENDER_START and RENDER_FINISH as the last
     * pair.
     */
    const val OPEN_PAGE_START = "openPageStart"
    const val GET_ENGINE_START = "getEngineStart"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val GET_ENGINE_END = "getEngineEnd"
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"
    const val PAGE_FCP_NAME = "page_fcp"

    const val SCHEME_DRN = "drn"
    const val PAGE_PATH = "/page"
    /**
     * This path begins with PAGE_PATH, so a prefix check on "/page" also matches it.
     */
    const val PAGE_FRAGMENT_PATH = "/page/fragment"

}
