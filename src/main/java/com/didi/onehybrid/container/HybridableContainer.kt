/*
 * A one-method contract through which modules reach the Activity that hosts the page.
 */
package com.didi.onehybrid.container

import android.app.Activity

/**
 * The page host a hybrid module works for.
 */
interface HybridableContainer {
    fun getActivity(): Activity
}
