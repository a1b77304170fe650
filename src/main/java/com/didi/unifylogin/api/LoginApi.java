/*
 * A process-wide flag that starts false; it is volatile, so a value set on one thread is seen by
 * readers on other threads.
 */
package com.didi.unifylogin.api;

/**
 * The login settings the host app gives: whether phone numbers go to the service encrypted.
 */
public class LoginApi {

    private static volatile boolean needEncrypt;

    public static boolean isNeedEncrypt() {
        return needEncrypt;
    }

    public static void setNeedEncrypt(boolean needEncrypt) {
        LoginApi.needEncrypt = needEncrypt;
    }
}
