/*
 * Stand-in for the sign-in service behind LoginModel (a host, not rebuilt). It does no
 * authentication: it keeps each request and answers it with the next response queued by answer().
 */
package com.didi.unifylogin.base.model;

import android.content.Context;

import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.simplifycode.LoginServiceCallback;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public final class LoginModel {

    private static final LoginModel INSTANCE = new LoginModel();

    public static final List<Object> requests = new ArrayList<>();
    private static final Queue<BaseResponse> answers = new ArrayDeque<>();

    public static LoginModel getInstance(Context context) {
        return INSTANCE;
    }

    public static void answer(BaseResponse response) {
        answers.add(response);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> void sendRequest(Object param, LoginServiceCallback<T> callback) {
        requests.add(param);
        callback.onSuccess((T) answers.poll());
    }
}
