package com.didi.sdk.business.core.broadorder.model

/**
 * A broadcast order (named by the serial-order view).
 */
class BroadOrder
