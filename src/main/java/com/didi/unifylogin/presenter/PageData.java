/*
 * Plain mutable state with no synchronization; the strings start null, codeType 0 and voiceSupport
 * false until they are set.
 */
package com.didi.unifylogin.presenter;

/**
 * What the verify-code pages share: the account's phone and country code, the entered code and
 * what the service answered about the code it sent.
 */
public class PageData {

    private String phone;
    private String countryCode;
    private String code;
    /**
     * The type of the code sent last, as stored through BaseCodePresenter.updateCodeType; 0 until
     * then.
     */
    private int codeType;
    private String prompt;
    private boolean voiceSupport;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The phone under the name the SMS request gives it.
     */
    public String getMobile() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public boolean isVoiceSupport() {
        return voiceSupport;
    }

    public void setVoiceSupport(boolean voiceSupport) {
        this.voiceSupport = voiceSupport;
    }
}
