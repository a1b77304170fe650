/*
 * Gathers string and int constants, plus one Charset, in a class that has no behavior and cannot
 * be instantiated. String fields ending in Key hold short identifier text such as "amount", fields
 * ending in Value hold fixed value text, and versionA to versionE hold dotted version strings. The
 * int fields named code, index or mode hold plain numbers. Several fields repeat the text or
 * number of another under a different name. Only utf8Charset is computed at run time; every other
 * field is fixed when the class is compiled.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class TsmDataKeys {

    /**
     * Key strings are matched by their exact, case-sensitive text, so the literal, not the field
     * name, is what other code has to agree on; renaming a field is harmless, while editing a
     * literal changes the key itself.
     */
    public static final String startXKey = "startX";

    public static final String isVibrateKey = "isVibrate";

    public static final String titleDrawablePaddingKey = "titleDrawablePadding";

    public static final String titleSizeKey = "titleSize";

    public static final String enableDismissOnConfirmClickKey = "enableDismissOnConfirmClick";

    public static final String titleDropBitmapKey = "titleDropBitmap";

    public static final String confirmBtnHeightKey = "confirmBtnHeight";

    public static final String isDefaultPositionKey = "isDefaultPosition";

    public static final String enableOKBtnKey = "enableOKBtn";

    public static final String secureHeightKey = "secureHeight";

    public static final String titleColorKey = "titleColor";

    public static final String enableLightStatusBarKey = "enableLightStatusBar";

    public static final String keyboardBgBitmapKey = "keyboardBgBitmap";

    public static final String numSizeKey = "numSize";

    public static final String isAudioKey = "isAudio";

    public static final String titleIconBitmapKey = "titleIconBitmap";

    public static final String titleFontKey = "titleFont";

    public static final String startYKey = "startY";

    public static final String secureWidthKey = "secureWidth";

    public static final String numberKeyColorKey = "numberKeyColor";

    public static final String doneForeBitmapKey = "doneForeBitmap";

    public static final String enableDismissOnOutsideTouchKey = "enableDismissOnOutsideTouch";

    public static final String doneBgBitmapKey = "doneBgBitmap";

    public static final String doneRightKey = "doneRight";

    public static final String delForeBitmapKey = "delForeBitmap";

    public static final String titleBgBitmapKey = "titleBgBitmap";


    /**
     * statusOnCode and statusOffCode are two-character strings, not numbers: "01".equals("1") is
     * false, so a comparison against them has to use the zero-padded text.
     */
    public static final String statusOnCode = "01";

    public static final String statusOffCode = "00";

    public static final String interfaceIdKey = "interfaceId";

    public static final String transIdKey = "transId";

    public static final String transTypeKey = "transType";

    public static final String transDateKey = "transDate";

    public static final String amountKey = "amount";

    public static final String orderNoKey = "orderNo";

    public static final String messageIdKey = "messageId";

    public static final String messageDateKey = "messageDate";

    public static final String expirationDateKey = "expirationDate";

    public static final String messagePriorityKey = "messagePriority";

    public static final String windowSizeKey = "windowSize";

    public static final String contentKey = "content";

    public static final String tokenKey = "token";

    public static final String queryIdKey = "queryId";

    public static final String labelKey = "label";

    public static final String valueKey = "value";

    public static final String availableKey = "available";

    public static final String relValueKey = "rel_value";

    public static final String discountValueKey = "discount_value";

    public static final String promotionIdKey = "promotionId";

    public static final String paramsKey = "params";

    public static final String otpExpirationDateKey = "otpExpirationDate";

    public static final String userNameKey = "userName";

    public static final String merchantIdKey = "merchantId";

    /**
     * The field name ends in Name rather than Key, but the stored text is "sessionKey";
     * secretKeyName follows the same pattern with "secretKey".
     */
    public static final String sessionKeyName = "sessionKey";

    public static final String mpanKey = "mpan";

    public static final String cardTypeKey = "cardType";

    public static final String opStatusKey = "opStatus";

    public static final String quotaKey = "quota";

    public static final String callCenterNumberKey = "callCenterNumber";

    public static final String emailKey = "email";

    public static final String websiteKey = "website";

    public static final String apkIconKey = "apkIcon";

    public static final String apkNameKey = "apkName";

    public static final String apkPackageNameKey = "apkPackageName";

    public static final String apkDownloadUrlKey = "apkDownloadUrl";

    public static final String apkSignKey = "apkSign";

    public static final String delBgBitmapKey = "delBgBitmap";

    public static final String cardCapabilityKey = "cardCapability";

    public static final String tokenIdKey = "tokenId";

    public static final String tagKey = "tag";

    public static final String vendorPayNameKey = "vendorPayName";

    public static final String vendorPayAliasTypeKey = "vendorPayAliasType";

    public static final String vendorPayStatusKey = "vendorPayStatus";

    public static final String vendorPayStatusForBankAppKey = "vendorPayStatusForBankApp";

    public static final String cardNumberKey = "cardNumber";

    public static final String cardNumberFromVendorKey = "cardNumberFromVendor";

    public static final String accountStatusKey = "accountStatus";

    public static final String unsupportedDescKey = "unsupportedDesc";

    public static final String guideTypeKey = "guideType";

    public static final String nfcStatusKey = "nfcStatus";

    public static final String getCardInfoChannelsKey = "getCardInfoChannels";

    public static final String numBgBitmapKey = "numBgBitmap";

    public static final String numForeBitmapsKey = "numForeBitmaps";

    public static final String keyboardBgColorKey = "keyboardBgColor";

    public static final String titleBgColorKey = "titleBgColor";

    public static final String doneBgColorKey = "doneBgColor";

    public static final String delBgColorKey = "delBgColor";

    public static final String numBgColorKey = "numBgColor";

    public static final String keyboardBgNinePatchKey = "keyboardBgNinePatch";

    public static final String delBgNinePatchKey = "delBgNinePatch";

    public static final String doneBgNinePatchKey = "doneBgNinePatch";

    public static final String numBgNinePatchKey = "numBgNinePatch";

    public static final String titleBgNinePatchKey = "titleBgNinePatch";

    public static final String seIdKey = "seId";

    /**
     * The leading underscore is part of the key text, so "cardListStatus" without it would not
     * match; cardListStatusNewKey and keyboardName have the same form.
     */
    public static final String cardListStatusKey = "_cardListStatus";

    public static final String cardListStatusNewKey = "_cardListStatusNew";

    public static final String encryptDataKey = "encryptData";

    public static final String appAidKey = "appAid";

    public static final String isQRCardKey = "isQRCard";

    public static final String appVersionKey = "appVersion";

    public static final String appNameKey = "appName";

    public static final String appIconKey = "appIcon";

    public static final String lastDigitsKey = "lastDigits";

    public static final String mpanStatusKey = "mpanStatus";

    public static final String mpanIdKey = "mpanId";

    public static final String issuerNameKey = "issuerName";

    public static final String keyboardName = "_keyboard";

    public static final String loginStatusKey = "loginStatus";

    public static final String passwordForPayStatusKey = "passwordForPayStatus";

    public static final String payWithNFCStatusKey = "payWithNFCStatus";

    public static final String orderNumberKey = "orderNumber";

    public static final String merchantNameKey = "merchantName";

    /**
     * Holds the same text as merchantIdKey. Equal string literals are interned, so both fields
     * refer to one String object and name the same key, yet editing either literal would split
     * them into two different keys.
     */
    public static final String merchantIdKeyAlt = "merchantId";

    public static final String orderAmountKey = "orderAmount";

    public static final String discountAmountKey = "discountAmount";

    public static final String payAmountKey = "payAmount";

    public static final String signedDataKey = "signedData";

    public static final String signKeyIndexKey = "signKeyIndex";

    public static final String currencyCodeKey = "currencyCode";

    public static final String macKey = "mac";

    public static final String macKeyIndexKey = "macKeyIndex";

    public static final String iccDataKey = "iccData";

    public static final String verifyMethodKey = "verifyMethod";

    public static final String secretKeyName = "secretKey";

    public static final String extraInfoKey = "extraInfo";

    public static final String supportCardAttrKey = "supportCardAttr";

    public static final String titleHeightKey = "titleHeight";

    public static final String widthKey = "width";

    public static final String innerPaddingBottomKey = "innerPaddingBottom";

    /**
     * The stored text is "innerPaadingTop"; a lookup matches only that exact spelling, so
     * referring to this constant rather than retyping the key avoids a miss.
     */
    public static final String innerPaddingTopKey = "innerPaadingTop";

    public static final String colKey = "col";

    public static final String outPaddingTopKey = "outPaddingTop";

    public static final String outPaddingRightKey = "outPaddingRight";

    public static final String confirmBtnOutPaddingRightKey = "confirmBtnOutPaddingRight";

    public static final String rowKey = "row";

    public static final String titleKey = "title";

    public static final String confirmBtnWidthKey = "confirmBtnWidth";

    public static final String outPaddingBottomKey = "outPaddingBottom";

    public static final String outPaddingLeftKey = "outPaddingLeft";

    public static final String innerPaddingLeftKey = "innerPaddingLeft";

    public static final String heightKey = "height";

    public static final String innerPaddingRightKey = "innerPaddingRight";

    public static final String issuerIdKey = "issuerId";

    public static final String cardStatusKey = "cardStatus";

    public static final String dpanKey = "dpan";

    public static final String fpanKey = "fpan";

    public static final String deviceTypeKey = "deviceType";

    public static final String isStartInForegroundKey = "isStartInForeground";

    public static final String callbackName = "callback";

    public static final String callbackFlagName = "callbackFlag";

    public static final String cardInfoKey = "cardInfo";

    /**
     * Int constants like this one are copied into every class that reads them at compile time, so
     * changing a value here reaches other classes only after they are recompiled.
     */
    public static final int code20 = 20;

    /**
     * okLabel and delLabel are mixed-case text, so "ok".equals(okLabel) is false; any comparison
     * with them is case-sensitive.
     */
    public static final String okLabel = "OK";

    public static final String delLabel = "Del";

    public static final int indexZero = 0;

    public static final int indexOne = 1;

    public static final int indexTwo = 2;

    public static final int indexThree = 3;

    /**
     * Same text as statusOnCode, "01", held under a second name; the two literals are interned to
     * one String.
     */
    public static final String statusOnCodeAlt = "01";

    public static final String xiaomiName = "Xiaomi";

    public static final int code2000 = 2000;

    public static final int code2001 = 2001;

    public static final int code2002 = 2002;

    /**
     * codeNeg1Value holds the same number as codeNeg1 and codeNeg1Alt further down, so any of the
     * three can stand for the other two.
     */
    public static final int codeNeg1Value = -1;

    public static final String startActivityAction = "startActivity";

    public static final int code1Value = 1;

    public static final String activityPathKey = "activityPath";

    public static final String activityPackageNameKey = "activityPackageName";

    public static final String startActivityFlagKey = "startActivityFlag";

    /**
     * The version strings are fixed-width with zero-padded parts, so String.compareTo orders them
     * like their numbers: "01.00.19".compareTo("01.00.31") is negative. A part with three digits
     * breaks this, since "01.00.100" sorts before "01.00.99".
     */
    public static final String versionA = "01.00.02";

    public static final String versionB = "01.00.19";
    
    public static final String versionC = "01.00.31";

    public static final String versionD = "01.00.38";

    public static final String walletPhoneNoKey = "walletPhoneNo";

    public static final String simNumKey = "simNum";

    public static final String simNoKey = "simNo";

    public static final String simNo2Key = "simNo2";

    public static final String rootFlagKey = "rootFlag";

    public static final String sessionIdKey = "sessionId";

    public static final String sceneKey = "scene";

    public static final String actionTypeKey = "actionType";

    public static final int modeZero = 0;

    public static final int modeOne = 1;

    public static final int modeTwo = 2;

    /**
     * zeroText and oneText are Strings, distinct from the ints modeZero and modeOne:
     * "0".equals(Integer.valueOf(0)) is false, so text has to be compared with these and numbers
     * with the int constants.
     */
    public static final String zeroText = "0";

    public static final String oneText = "1";

    /**
     * oneTextAlt and zeroTextAlt repeat the text of oneText and zeroText.
     */
    public static final String oneTextAlt = "1";

    public static final String zeroTextAlt = "0";

    /**
     * Ends with an underscore, so appending a suffix such as "abc" yields "passwordKeyBoard_abc"
     * with no separator to add.
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";

    public static final int code1000Value = 1000;

    public static final int code1001Value = 1001;

    public static final int code245 = 245;

    public static final int code3 = 3;

    public static final int code12 = 12;

    public static final int code6 = 6;

    public static final int code3Value = 3;

    public static final int code10 = 10;

    /**
     * Contains only '0' characters; substring(0, n) gives n zeros for any n up to its length, and
     * a larger n throws StringIndexOutOfBoundsException.
     */
    public static final String zeroPadding = "0000000000000000000000";

    /**
     * An Android package name in dotted form, stored as a compile-time constant string.
     */
    public static final String miuiTsmClientPackage = "com.miui.tsmclient";

    /**
     * Unlike the other fields, this is not a compile-time constant: Charset.forName runs once
     * during class initialization. UTF-8 is a charset every Java platform must support, so this
     * lookup does not throw, and the result is the same charset as StandardCharsets.UTF_8.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * rsaEncryptSeIdKey and sm2EncryptSeIdKey differ only in their prefix, so each names its own
     * entry.
     */
    public static final String rsaEncryptSeIdKey = "rsaEncryptSeId";

    public static final String sm2EncryptSeIdKey = "sm2EncryptSeId";

    public static final String versionE = "01.00.40";

    public static final int code47 = 47;

    public static final String userRealNameKey = "userRealName";

    /**
     * The stored text uses a capital D, "userIDCard", while the field name writes IdCard; the
     * literal is what has to match.
     */
    public static final String userIdCardKey = "userIDCard";

    /**
     * The two abnormal values share the prefix "accountAbnormal", so
     * "accountAbnormalNeedGuide".startsWith("accountAbnormal") and the same test on
     * accountAbnormalOtherReasonValue are both true; only equals tells them apart.
     */
    public static final String accountNormalValue = "accountNormal";

    public static final String accountAbnormalNeedGuideValue = "accountAbnormalNeedGuide";

    public static final String accountAbnormalOtherReasonValue = "accountAbnormalOtherReason";

    public static final String guideTypeNoneValue = "guideTypeNone";

    public static final String guideTypeUnionPayValue = "guideTypeUnionPay";

    public static final String guideTypeVendorPayValue = "guideTypeVendorPay";

    /**
     * "nfcWithSE" and "nfcWithoutSE" both start with "nfcWith", so a prefix test would merge them;
     * noNfcValue shares neither prefix.
     */
    public static final String nfcWithSeValue = "nfcWithSE";

    public static final String nfcWithoutSeValue = "nfcWithoutSE";

    public static final String noNfcValue = "noNfc";

    public static final String loggedInValue = "loggedIn";

    public static final String notLoggedInValue = "notLoggedIn";

    public static final String setupCompleteValue = "setupComplete";

    /**
     * Holds "setupInComplete" with a capital C, so "setupIncomplete" would not equal it.
     */
    public static final String setupInCompleteValue = "setupInComplete";

    public static final String enabledValue = "enabled";

    public static final String disabledValue = "disabled";

    /**
     * The card types are upper case, unlike the camel-case values above:
     * "credit".equals(creditCardType) is false unless the case is normalized first.
     */
    public static final String creditCardType = "CREDIT";

    public static final String debitCardType = "DEBIT";

    /**
     * Fields ending in Name hold key text as well; the suffix does not change how the string is
     * stored or compared.
     */
    public static final String progressCallbackFlagName = "progressCallbackFlag";

    public static final String innerInterfaceFlagName = "innerInterfaceFlag";

    public static final String infoName = "info";

    public static final String signatureName = "signature";

    /**
     * Repeats the 1001 held by code1001Value as a separate field, so editing one leaves the other
     * at 1001.
     */
    public static final int code1001Alt = 1001;

    public static final int code9 = 9;

    public static final int code0 = 0;

    public static final int code17 = 17;

    public static final int code16 = 16;

    public static final int code19 = 19;

    public static final int codeNeg7 = -7;

    public static final int code2 = 2;

    public static final int codeNeg5 = -5;

    public static final int code14 = 14;

    public static final int code12Alt = 12;

    public static final int code111 = 111;

    public static final String phoneNumberKey = "phoneNumber";

    public static final String hostHashKey = "hostHash";

    public static final String resultKey = "result";

    public static final int code13 = 13;

    public static final int code1004 = 1004;

    public static final int code11 = 11;

    public static final int code1003 = 1003;

    public static final int code6Alt = 6;

    public static final int codeNeg8 = -8;

    public static final int code10Alt = 10;

    /**
     * Same text as resultKey, "result", under a second name.
     */
    public static final String resultKeyAlt = "result";

    public static final int code5 = 5;

    public static final int code3Alt = 3;

    public static final int code1000Alt = 1000;

    /**
     * code1000Alt and code1000Alt2 both hold 1000, as does code1000Value.
     */
    public static final int code1000Alt2 = 1000;

    public static final int code8 = 8;

    public static final int codeNeg3 = -3;

    public static final String hostPackageNameKey = "hostPackageName";

    public static final String srcPackageNameKey = "srcPackageName";

    /**
     * Same text as phoneNumberKey, "phoneNumber".
     */
    public static final String phoneNumberAltKey = "phoneNumber";

    public static final int code1002 = 1002;

    public static final int codeNeg4 = -4;

    public static final String verifyMsgKey = "verifyMsg";

    public static final String errorDescKey = "errorDesc";

    public static final int code7 = 7;

    public static final int code1 = 1;

    public static final int codeNeg1 = -1;

    public static final int code0Alt = 0;

    public static final int codeNeg2 = -2;

    /**
     * Same text as interfaceIdKey, "interfaceId".
     */
    public static final String interfaceIdAltKey = "interfaceId";

    public static final String verifyStatusKey = "verifyStatus";

    public static final int code18 = 18;

    public static final int code15 = 15;

    public static final String errorCodeKey = "errorCode";

    public static final int codeNeg6 = -6;

    public static final int code4 = 4;

    public static final int codeNeg1Alt = -1;

    public static final String packageNameKey = "packageName";

    public static final String jarVersionCodeKey = "jarVersionCode";

    /**
     * Includes the leading dot, so "name" + jarSuffix gives "name.jar"; adding another dot before
     * it would give "name..jar".
     */
    public static final String jarSuffix = ".jar";

    /**
     * The fields from here on repeat 0 to 4 under several names; equal values are the same
     * constant to the compiler, so one switch cannot list two of them as separate cases.
     */
    public static final int code1Alt2 = 1;

    public static final int code2Alt2 = 2;

    public static final int code0Alt2 = 0;

    public static final int code1Alt4 = 1;

    public static final int code2Alt4 = 2;

    public static final int code0Alt3 = 0;

    public static final int code1Alt3 = 1;

    public static final int code2Alt3 = 2;

    public static final int code3Alt3 = 3;

    public static final int code4Alt3 = 4;

    /**
     * The only constructor is private, so no instance can be created outside this class and every
     * field is read statically.
     */
    private TsmDataKeys() {
    }
}
