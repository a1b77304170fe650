/*
 * Public fields with setters; only cell is set at construction, so token and code stay null until
 * they are set.
 */
package com.didi.unifylogin.base.net.pojo.request;

/**
 * What each request to the sign-in service carries: the account's phone (cell), the session token
 * and the entered code.
 */
public class BaseParam {

    public String cell;
    public String token;
    public String code;

    public BaseParam(String cell) {
        this.cell = cell;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
