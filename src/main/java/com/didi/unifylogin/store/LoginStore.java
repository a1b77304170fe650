/*
 * An eager singleton whose volatile token is null until set and, once set, is seen at once by
 * readers on any thread.
 */
package com.didi.unifylogin.store;

/**
 * Holds the signed-in session's token.
 */
public class LoginStore {

    private static final LoginStore INSTANCE = new LoginStore();

    private volatile String token;

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
