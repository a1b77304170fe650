/*
 * Translates result codes from two sources into the codes shown to callers, and holds the string
 * constants those codes are compared against. mapErrorCode handles service codes and
 * mapSdkErrorCode handles third-party SDK codes. Both are pure static lookups over an if-else
 * chain with no shared state. Both turn a success code into an empty string and an empty input
 * into a fixed code. Any unknown code passes through with a one-character prefix, "1" for service
 * codes and "2" for SDK codes.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCodeMapper {
    /**
     * Several constants share one value, such as RESULT_SUCCESS and CODE_10000 ("10000") or
     * RESULT_10001 and CODE_10001, so a comparison gives the same answer with either name.
     */
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";
    public static final String CODE_0 = "0";
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_4 = "4";
    /**
     * ResultParsingCallback compares a Bundle's "errorCode" against this value, ignoring case, to
     * choose between onResult and onError.
     */
    public static final String RESULT_SUCCESS = "10000";
    public static final String RESULT_10001 = "10001";
    public static final String RESULT_10002 = "10002";
    public static final String RESULT_10003 = "10003";
    public static final String RESULT_10004 = "10004";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10010 = "10010";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10061 = "10061";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10053 = "10053";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10050 = "10050";

    /**
     * Walks an if-else chain of exact, case-sensitive equals checks and returns the first match;
     * order does not matter because every key differs. Mapped results are five-digit strings that
     * start with "00". For example, "10017" gives "00004" and "10042" gives "00054".
     */
    public static String mapErrorCode(String errorCode) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing code becomes "00000"
        // instead of reaching the equals checks or the prefixing at the end.
        if (TextUtils.isEmpty(errorCode)) {
            return "00000";
        }
        // "0000" maps to an empty string rather than a code. The exact check means "0" (CODE_0) or
        // "00000" does not take this branch.
        if (CODE_0000.equals(errorCode)) {
            return "";
        }else if (CODE_10001.equals(errorCode)) {
            return "00001";
        }else if (CODE_10017.equals(errorCode)) {
            return "00004";
        }else if (CODE_10019.equals(errorCode)) {
            return "00005";
        }else if (CODE_10022.equals(errorCode)) {
            return "00006";
        }else if (CODE_10023.equals(errorCode)) {
            return "00007";
        }else if (CODE_10018.equals(errorCode)) {
            return "00008";
        }else if (CODE_10024.equals(errorCode)) {
            return "00009";
        }else if (CODE_10021.equals(errorCode)) {
            return "00010";
        }else if (CODE_10020.equals(errorCode)) {
            return "00011";
        }else if (CODE_10028.equals(errorCode)) {
            return "00012";
        }else if (CODE_10004.equals(errorCode)) {
            return "00001";
        }else if (CODE_10010.equals(errorCode)) {
            return "00001";
        }else if (CODE_10016.equals(errorCode)) {
            return "00001";
        }else if (CODE_10027.equals(errorCode)) {
            return "00033";
        }else if (CODE_10029.equals(errorCode)) {
            return "00023";
        }else if (CODE_10030.equals(errorCode)) {
            return "00024";
        }else if (CODE_10031.equals(errorCode)) {
            return "00035";
        }else if (CODE_10032.equals(errorCode)) {
            return "00025";
        }else if (CODE_10033.equals(errorCode)) {
            return "00034";
        }else if (CODE_10034.equals(errorCode)) {
            return "00029";
        }else if (CODE_10035.equals(errorCode)) {
            return "00030";
        }else if (CODE_10036.equals(errorCode)) {
            return "00032";
        }else if (CODE_10037.equals(errorCode)) {
            return "00026";
        }else if (CODE_10038.equals(errorCode)) {
            return "00027";
        }else if (CODE_10039.equals(errorCode)) {
            return "00028";
        }else if (CODE_10040.equals(errorCode)) {
            return "00036";
        }else if (CODE_10042.equals(errorCode)) {
            return "00054";
        }else if (CODE_0045.equals(errorCode)) {
            return "00046";
        }else if (CODE_10052.equals(errorCode)) {
            return "00053";
        }else if (CODE_10048.equals(errorCode)) {
            return "00048";
        }else if ("10046".equals(errorCode)) {
            return "00049";
        }else if (CODE_10047.equals(errorCode)) {
            return "00047";
        }else if (CODE_10049.equals(errorCode)) {
            return "00051";
        }else if (CODE_10050.equals(errorCode)) {
            return "00052";
        }else if ("10051".equals(errorCode)) {
            return "00050";
        }else{
            return "1"+errorCode;
        }
    }

    /**
     * Maps SDK codes with case-insensitive checks, so "third_party_sdk_0002" still yields "20044".
     * Mapped results start with "2", as does the pass-through branch.
     */
    public static String mapSdkErrorCode(String code) {
        String errorCode = "";
        // Null or "" yields "20000", the SDK counterpart of the "00000" returned by mapErrorCode.
        if (TextUtils.isEmpty(code)) {
            errorCode = "20000";
        }else if ("000000".equalsIgnoreCase(code)) {
            errorCode = "";
        }else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
            errorCode = "20001";
        }else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) {
            errorCode = "20044";
        }else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) {
            errorCode = "20045";
        }else {
            return "2"+code;
        }
        // Only the empty, success and three named SDK branches reach this return.
        return errorCode;
    }
}
