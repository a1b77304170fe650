package com.didi.thirdpartylogin.base.onekey;

/**
 * Base of the one-key login that ThirdPartyLoginManager holds.
 */
public abstract class AbsOneKeyLogin {
}
