/*
 * Subclasses implement handleResponse for one answer type. onSuccess fixes the order: it hides
 * loading before any handling, whatever the answer.
 */
package com.didi.unifylogin.utils.simplifycode;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.view.ability.IVerifyCodeView;

/**
 * Takes the sign-in service's answer for a screen: ends the screen's loading, lets the screen
 * handle the answer, and shows the answer's error text when the screen did not handle it.
 */
public abstract class LoginServiceCallback<T extends BaseResponse> {

    private final IVerifyCodeView view;

    public LoginServiceCallback(IVerifyCodeView view) {
        this.view = view;
    }

    public void onSuccess(T result) {
        view.hideLoading();
        if (!handleResponse(result)) {
            // Shown even when errno is 0, since only the return of handleResponse decides.
            view.showError(result.error);
        }
    }

    /**
     * Returns true when the answer was handled.
     */
    public abstract boolean handleResponse(T result);
}
