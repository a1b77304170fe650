/*
 * Receives text from ThirdPartyLoginManager.log, which never forwards null or empty messages.
 */
package com.didi.thirdpartylogin.base;

public interface ThirdPartyLoginLogListener {

    void onLog(String message);

}
