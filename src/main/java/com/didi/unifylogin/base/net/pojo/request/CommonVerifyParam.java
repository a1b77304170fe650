/*
 * Adds a country code and the code to check to the base cell, token and code fields; both added
 * fields start null.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Asks the sign-in service to check an entered verification code.
 */
public class CommonVerifyParam extends BaseParam {

    public String countryCode;
    public String verifyCode;

    public CommonVerifyParam(Context context, String cell) {
        super(cell);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
