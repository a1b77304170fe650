package com.didi.sdk.foundation.net.core.initconfig

/**
 * Simple data object used to set up the IDC
 * 设置IDC 所用到的简单数据对象
 */
interface INetIDCConfig {

    /**
     * To enable the IDC
     * true 启用IDC
     */
    fun isEnabled(): Boolean

    /**
     * The IDC code
     * needed when building the request header
     * IDC 机房名
     * 构建请求 header 时需要的参数
     */
    fun getIdcCode(): String?

    /**
     * The domain of the IDC
     * IDC 所属机房域名
     */
    fun getIdcUrl(): String?
}
