package com.didi.thirdpartylogin.base.model;

/**
 * The answer of a third-party login, as ThirdPartyLoginListener.onSuccess receives it.
 */
public class ThirdPartyLoginResp {
}
