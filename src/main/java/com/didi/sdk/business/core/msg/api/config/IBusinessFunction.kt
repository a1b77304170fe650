package com.didi.sdk.business.core.msg.api.config

/** The business functions the message centre calls into. */
interface IBusinessFunction
