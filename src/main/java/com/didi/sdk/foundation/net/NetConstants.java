/*
 * Holds the fixed strings and codes shared by the networking layer: two coordinate-source labels,
 * the query-parameter names sent with requests, HTTP header names and the success error number.
 * Because these are interface fields, every value is an implicitly public static final
 * compile-time constant.
 */
package com.didi.sdk.foundation.net;

public interface NetConstants {

    String coordSourceSoso = "soso";
    String coordSourceWgs84 = "wgs84";

    /**
     * Wire names of request parameters. Some pairs differ only in spelling, such as
     * app_version_code and appversioncode, or maptype and map_type, so use the exact key the
     * target endpoint reads.
     */
    interface CommonParams {
        String lat = "lat";
        String lng = "lng";
        String deviceId = "deviceid";
        String countyId = "county_id";
        String cityId = "city_id";
        String os = "os";
        String osVersion = "os_version";
        String appVersion = "app_version";
        String appVersionCode = "app_version_code";
        String accessKeyId = "access_key_id";
        String terminalId = "terminal_id";
        String role = "role";
        String appId = "appid";
        String utcOffset = "utc_offset";
        String channel = "channel";
        String bizType = "biz_type";
        String model = "model";
        String token = "token";
        String ticket = "ticket";
        String productId = "product_id";
        String originId = "origin_id";
        String mobileType = "mobile_type";
        String dataType = "datatype";
        String ddfp = "ddfp";
        String appIdKey = "app_id";
        String companyId = "company_id";
        String locationCountry = "location_country";
        String appName = "app_name";
        String caseId = "case_id";
        String networkType = "network_type";
        String imei = "imei";
        String appVersionCodeKey = "appversioncode";
        String appVersionLegacy = "appversion";
        String osType = "os_type";
        String mapTypeLegacy = "maptype";
        String platformType = "platform_type";
        String mapType = "map_type";
        String language = "lang";
        String mainAppId = "main_app_id";
    }

    /**
     * These are HTTP header names, not query keys, so they go with the headers rather than into
     * the params map.
     */
    interface HeaderParams {
        String headerCityId = "Cityid";
        String headerOmgId = "didi-header-omgid";
        String minsysName = "Minsys";
        String headerRid = "didi-header-rid";
    }

    /**
     * An errno of 0 means success, and any other number is not noError.
     */
    interface ErrorNo {
        int noError = 0;
    }
}
