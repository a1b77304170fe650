/*
 * Reads the status bar height from the platform's own dimension resource, through the app context.
 */
package com.didi.sdk.tools.utils.ktx

import android.annotation.SuppressLint

/** The system status bar's height in px; 0 when the system does not say. */
val statusBarHeight: Int
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    get() {
        val resources = appContext.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 for a missing resource.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
