/*
 * A mutable data holder describing one error: a main number and message, a sub-code and
 * sub-message, a timestamp, a report time, free-form detail and an extra string. All fields are
 * public and also have plain getters and setters that store values without any checks. The class
 * also declares two provider name constants, a set of numeric CODE_ constants and Chinese message
 * strings for permission, location switch, network and request-queue conditions. toString prints
 * only the main number and message.
 */
package com.didichuxing.bigdata.dp.locsdk;

//错误信息，包括类型和描述
public class ErrInfo {

    /**
     * Stays 0 when the no-argument constructor is used, which is the same value as CODE_0.
     */
    public int errNo;
    /**
     * The message, sub-message and extra start as null, and the sub-code and both times start as
     * 0, until a setter fills them in.
     */
    public String errMsg = null;
    public int subCode = 0;
    public String subMsg = null;
    public long timeMillis = 0;
    /**
     * Has no explicit initializer, so it is null until setDetail is called.
     */
    public String detail;
    public long reportTime;
    public String extra = null;

    /**
     * Provider name strings, kept alongside the error constants.
     */
    public static final String PROVIDER_IN_HOUSE = "didi";
    public static final String PROVIDER_TENCENT = "tencent";

    /**
     * Each CODE_ constant's name repeats its numeric value; a text constant placed next to a code
     * is not linked to it in code.
     */
    public static final int CODE_0 = 0;
    public static final String TEXT_NETWORK_GENERAL_ERROR = "网络请求常规错误。";
    public static final int CODE_1 = 1;
    public static final String TEXT_PERMISSION_GRANTED = "用户已授予应用定位相关权限。";
    public static final int CODE_2 = 2;
    public static final String TEXT_MODULE_NOT_AUTHORIZED = "业务模块没有被授权。";
    public static final int CODE_4 = 4;
    public static final String TEXT_NETWORK_CONNECTION_ERROR = "网络连接错误，请检查网络。";
    public static final int CODE_101 = 101;
    public static final String TEXT_NO_LOCATION_RETURNED = "服务器没有返回位置信息。";
    public static final int CODE_102 = 102;
    public static final String TEXT_OTHER_FAILURE = "其他原因引起的定位失败。";
    public static final int CODE_103 = 103;
    /**
     * Same text as TEXT_OTHER_FAILURE and TEXT_OTHER_FAILURE_3, so comparing message contents
     * cannot tell these three apart.
     */
    public static final String TEXT_OTHER_FAILURE_2 = "其他原因引起的定位失败。";
    public static final int CODE_104 = 104;
    public static final String TEXT_NO_WIFI_OR_CELL_INFO = "无法获取用于定位的wifi热点或基站信息。";
    public static final int CODE_105 = 105;
    public static final String TEXT_BACKGROUND_PERMISSION_GRANTED = "后台已有定位权限。";
    public static final int CODE_106 = 106;
    public static final String TEXT_NETWORK_EXCEPTION = "网络请求出现异常。";
    public static final int CODE_107 = 107;
    public static final String TEXT_BAD_NETWORK_RESPONSE = "网络请求返回结果异常。";
    public static final int CODE_108 = 108;
    public static final String TEXT_NO_BACKGROUND_PERMISSION = "后台无定位权限，请授予应用定位相关权限。";
    public static final String TEXT_NO_PERMISSION = "无定位权限，请授予应用定位相关权限。";
    public static final String TEXT_OTHER_FAILURE_3 = "其他原因引起的定位失败。";
    /**
     * Same text as TEXT_NETWORK_EXCEPTION.
     */
    public static final String TEXT_NETWORK_EXCEPTION_2 = "网络请求出现异常。";

    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final String TEXT_APP_NOT_AUTHORIZED = "应用没有被授权。";

    public static final String TEXT_LOCATION_SWITCH_ON = "定位开关已开启。";

    public static final String TEXT_SUCCESS = "成功。";

    public static final int CODE_301 = 301;
    public static final String TEXT_NO_PERMISSION_SWITCH_OFF = "无定位权限，请开启定位开关和GPS。";

    public static final int CODE_302 = 302;

    public static final int CODE_303 = 303;

    public static final int CODE_304 = 304;

    public static final int CODE_305 = 305;
    public static final String TEXT_NO_PERMISSION_AND_SWITCH_OFF = "无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。";

    public static final int CODE_306 = 306;

    public static final int CODE_1000 = 1000;
    public static final String TEXT_REQUEST_QUEUE_FULL = "网络请求队列已满。";


    /**
     * Leaves every field at its default, so errNo is 0.
     */
    public ErrInfo() {

    }

    /**
     * Sets only the error number; the message and the other fields keep their defaults.
     */
    public ErrInfo(int errNo) {
        this.errNo = errNo;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getExtra() {
        return extra;
    }

    public int getSubCode() {
        return subCode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setErrNo(int errNo) {
        this.errNo = errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getErrNo() {
        return errNo;
    }

    @Override
    public String toString() {
        // Includes only errNo and errMsg, and prints the word null when no message was set.
        return "{errNo=" + errNo + ", errMsg=" + errMsg + "}";
    }
}
