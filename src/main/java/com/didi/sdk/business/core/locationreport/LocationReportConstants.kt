/*
 * Holds shared constants for location upload handling: the two request type codes (10 and 12), the
 * parameter key strings, and the default limits on point age and on how many points one upload
 * carries.
 */
package com.didi.sdk.business.core.locationreport

/**
 * 上传位置点的处理类常量
 */
class LocationReportConstants {

    companion object {

        /** 不限制位置点的年龄  */
        const val DEFAULT_MAX_LOC_AGE = Integer.MAX_VALUE
        /** 上传基本信息类型  */
        const val REQ_UP_BASIC_INFO = 10
        const val PARAMS_OID = "params_oid"
        /** 上传轨迹点类型  */
        const val REQ_UP_ORDR_TRACK = 12
        /** 默认上传位置点的最大数量  */
        const val DEFAULT_UPLOAD_LOCATION_MAX_NUMBER = 500
        /** 采集信息 参数key  */
        const val PARAM_COLLECT_INFO = "param_collect_info"
    }
}
