/*
 * String constants for tracking: ids, event names, the click, pageview and event base keys, and
 * parameter keys for event parameters.
 */
package com.didi.thirdpartylogin.base;

/**
 * @Description 埋点
 */

public class ThirdTrackConstants {

    /**
     * 易登录id
     */
    public static final String PASSPORT_AKEY_TOKEN_EL = "passport_akey_token_el";
    public static final String PASSPORT_PRENUMBER_EL = "passport_prenumber_el";

    /**
     * 易登录事件
     */
    public static final String PASSPORT_PRENUMBER_BT = "pub_passport_prenumber_bt";
    /**
     * Check, token and number-prefetch events each come as a pair, one for success and one for the
     * wrong outcome.
     */
    public static final String CHECK_SW = "pub_pas_one_click_login_check_sw";
    public static final String CHECK_WRG_SW = "pub_pas_one_click_login_checkwrg_sw";
    public static final String TOKEN_OK_SW = "pub_pas_one_click_login_token_ok_sw";
    public static final String TOKEN_WRG_SW = "pub_pas_one_click_login_token_wrg_sw";
    public static final String PREFETCH_NUMBER_OK_SW = "pub_one_click_login_prefetch_numberok_sw";
    public static final String PREFETCH_NUMBER_WRG_SW = "pub_one_click_login_prefetch_numberwrg_sw";


    /**
     * 埋点基础key
     */
    public static final String CLICK = "click";
    public static final String PAGEVIEW = "pageview";
    public static final String EVENT = "event";



    /**
     * 埋点参数 检测号码
     */
    public static final String PRE_STATE = "pre_state";
    /**
     * Parameter keys go through ThirdTrackUtil.addParam, which drops entries with a null value.
     */
    public static final String ERRNO = "errno";
    public static final String COST = "cost";
    public static final String TOKEN_FROM = "token_from";

    /**
     * 埋点 一键登录
     */
    public static final String PRENUMBER_SCENE = "prenumber_scene";

    /**
     * token
     */
    public static final String SCENE = "scene";
    public static final String SUPPLIER = "supplier";
    public static final String PREFETCH_NUMBER =  "prefetch_number";
    public static final String PREFETCH_NUMBER_STATE =  "prefetch_number_state";
    public static final String WOATER =  "woater";



    public static final String ELAPSE =  "elapse";
    /**
     * COST_ALIAS has the same text as COST, so both give one key; adding both to one event keeps
     * only the later value.
     */
    public static final String COST_ALIAS =  "cost";

}
