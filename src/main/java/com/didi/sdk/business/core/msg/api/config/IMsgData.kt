package com.didi.sdk.business.core.msg.api.config

/** The message centre's data source. */
interface IMsgData
