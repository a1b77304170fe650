package com.didi.sdk.foundation.net.biz

/**
 * The net layer's key-value store (NetRequestManager.getKvStorage); it holds nothing yet.
 */
class NetKVStorage
