/*
 * Callbacks through which a login provider reports a parsed response, an account id with token, or
 * an exception.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

public interface ThirdPartyLoginListener {

    void onSuccess(ThirdPartyLoginResp resp);

    void onTokenReceived(String accountId, String token);

    void onFailure(Exception e);

}
