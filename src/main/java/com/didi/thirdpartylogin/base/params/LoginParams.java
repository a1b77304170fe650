/*
 * Mutable holder for login or registration parameters: an account, its source, an integer type, a
 * token that carries either a verification code or a password, a millisecond timestamp and a
 * returned code. Each setter stores its argument and returns the same instance, so a request can
 * be built in one chain, for example new
 * LoginParams().setAccount(a).setToken(t).setTimeMillis(now).
 */
package com.didi.thirdpartylogin.base.params;

public class LoginParams {

    /**
     * 用户帐号
     */
    private String account;

    /**
     * 注册或登陆的来源
     */
    private String source;

    /**
     * Starts at 0 until setType is called, and no range is checked here.
     */
    private int type;

    /**
     * 验证码（或）密码
     */
    private String token;

    /**
     * unix时间戳（毫秒）
     */
    private long timeMillis;

    /**
     * 下发返回码
     */
    private int code;


    public String getAccount() {
        return account;
    }

    /**
     * Setters do no validation, so null or empty values are stored as given.
     */
    public LoginParams setAccount(String account) {
        this.account = account;
        return this;
    }

    public int getCode() {
        return code;
    }

    public LoginParams setCode(int code) {
        this.code = code;
        return this;
    }

    public String getSource() {
        return source;
    }

    public LoginParams setSource(String source) {
        this.source = source;
        return this;
    }

    public int getType() {
        return type;
    }

    public LoginParams setType(int type) {
        this.type = type;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LoginParams setToken(String token) {
        this.token = token;
        return this;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public LoginParams setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        return this;
    }
}
