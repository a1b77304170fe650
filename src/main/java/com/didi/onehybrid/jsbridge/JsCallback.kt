package com.didi.onehybrid.jsbridge

/**
 * The JS callback handed to a bridge method along with its arguments.
 */
interface JsCallback
