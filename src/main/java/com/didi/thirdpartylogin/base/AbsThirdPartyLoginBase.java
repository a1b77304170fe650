/*
 * Base for one third-party login provider: subclasses supply the type, name, login flow and
 * activity-result handling, then report the outcome through notifySuccess or notifyFailure. Each
 * of these calls the listener stored in loginListener and then clears the field, so one stored
 * listener gets one result. Logging goes through ThirdPartyLoginManager's shared log listener.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

/**
 * @Description 各个三方业务base
 */

public abstract class AbsThirdPartyLoginBase {

    public String appKey;

    public ThirdPartyLoginListener loginListener = null;

    public AbsThirdPartyLoginBase(String loginId) {
        this.loginId = loginId;
    }

    /**
     * sdk 登陆类型
     */
    public abstract String getLoginType();

    /**
     * sdk 名称
     */
    public abstract String getSdkName();

    /**
     * 登陆
     */
    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public String loginId;

    public int loginState;


    /**
     * 返回失败回调
     */
    public void notifyFailure(Exception e) {
        // The message is built even when no log listener is set; a null exception adds nothing
        // after the type.
        log(getLoginType() + "获取失败" + (e == null ? "" : e.toString()));
        if (loginListener != null) {
            loginListener.onFailure(e);
            // After this, a second notify call of either kind reaches no one until a new listener
            // is stored.
            loginListener = null;
        }
    }

    /**
     * 返回成功回调
     */
    public void notifySuccess(String accountId, String token) {
        log(getLoginType() + "获取成功");
        if (loginListener != null) {
            loginListener.onTokenReceived(accountId, token);
            loginListener = null;
        }
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public int getLoginState() {
        return loginState;
    }

    public void log(String message) {
       ThirdPartyLoginManager.log(message);
    }

    /**
     * 是否需要验证
     */
    public boolean needsSecurityCheck(){
        // Default false; subclasses override it to ask for a check.
        return false;
    }


    /**
     * true 可用
     */
    public boolean isAvailable() {
        // Default true. ThirdPartyLoginManager's hasAvailableLogin, getAvailableLogin and
        // filterAvailableLogins all consult it.
        return true;
    }

}
