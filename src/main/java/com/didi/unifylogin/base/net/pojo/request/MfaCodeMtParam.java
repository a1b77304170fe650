/*
 * Adds the code type and the target phone, in plain and in encrypted form, to the base fields; the
 * constructor sets only cell, so codeType is 0 and both phones are null until set.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Asks the sign-in service to send a multi-factor verification code to a phone, given plain or
 * encrypted.
 */
public class MfaCodeMtParam extends BaseParam {

    public int codeType;
    public String phone;
    public String encryptPhone;

    public MfaCodeMtParam(Context context, String cell) {
        super(cell);
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEncryptPhone(String encryptPhone) {
        this.encryptPhone = encryptPhone;
    }
}
