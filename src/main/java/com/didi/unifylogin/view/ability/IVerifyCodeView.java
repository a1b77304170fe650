/*
 * showToast takes a string resource id, while showLoading and showError take ready text.
 */
package com.didi.unifylogin.view.ability;

/**
 * The verify-code screen as its presenter drives it.
 */
public interface IVerifyCodeView {

    void showLoading(String text);

    void hideLoading();

    /**
     * The code the user entered.
     */
    String getCode();

    void showToast(int textRes);

    void showError(String text);

    void showRetryDialog();

    void showSmsSent();

    void finishWithResult(int resultCode);
}
