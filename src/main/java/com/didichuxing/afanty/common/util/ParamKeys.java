/*
 * Collects shared string constants: short parameter names, a log tag, a character encoding name
 * and a file provider suffix. Only LOG_TAG is read by the code shown, in LogUtils. Most values are
 * short codes whose meaning comes from the names of the constants that hold them.
 */
package com.didichuxing.afanty.common.util;

public class ParamKeys {
    public static final String APP_NAME = "an";
    public static final String APP_VERSION = "av";
    public static final String CHANNEL = "ccc";
    public static final String OS_TYPE = "ot";
    public static final String PCC = "pcc";
    /**
     * Every LogUtils message uses this tag, so changing it changes the tag that logcat filters
     * must match.
     */
    public static final String LOG_TAG = "omegasdk";
    public static final String PARAM_M = "m";
    public static final String IS_DEBUG = "isDebug";
    public static final String UID = "uid";
    public static final String SCREENSHOTS = "screenshots";
    public static final String NT = "nt";
    public static final String LANG = "lang";
    public static final String BUSINESS_ID = "businessId";
    public static final String MSG_ID = "msgid";
    /**
     * OID and OID_PARAM hold the same text but are separate constants, so editing one leaves the
     * other unchanged.
     */
    public static final String OID = "oid";
    public static final String CUSTOM_INFO = "custom_info";
    /**
     * A standard charset name, accepted wherever Java takes an encoding by name.
     */
    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String OV = "ov";
    public static final String OVN = "ovn";
    public static final String CARRIER = "carrier";
    public static final String AVN = "avn";
    public static final String SI = "si";
    public static final String MI = "mi";
    public static final String IMSI = "imsi";
    public static final String SMI = "smi";
    public static final String PT = "pt";
    public static final String SS = "ss";
    public static final String CITY_ID = "cityId";
    public static final String NAV = "nav";
    public static final String B = "b";
    public static final String SEQ = "seq";
    public static final String F_SEQ = "f_seq";
    public static final String LOGCAT = "logcat";
    /**
     * Starts with a dot, so it reads as a suffix to be appended after another name.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".mas.feedback.fileProvider";
    public static final String RID = "rid";
    public static final String OID_PARAM = "oid";
    public static final String HUIDUID = "huiduid";

}
