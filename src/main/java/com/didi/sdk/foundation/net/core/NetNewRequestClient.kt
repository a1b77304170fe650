package com.didi.sdk.foundation.net.core

import android.content.Context

/**
 * The client for requests whose callbacks are wrapped for the new client (no trace id, no
 * lifecycle); it sends them the same way.
 */
class NetNewRequestClient(context: Context?) : NetRequestClient(context)
