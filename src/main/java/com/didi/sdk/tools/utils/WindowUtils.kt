/*
 * Sets the window's status bar colour and can let the content extend beneath the bar.
 */
package com.didi.sdk.tools.utils

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object WindowUtils {

    /**
     * Colours the window's status bar; with layoutUnderStatusBar the window's content is laid out
     * from the top of the screen, under the (usually transparent) status bar. A null window is
     * left alone.
     */
    @JvmStatic
    fun setStatusBarColor(window: Window?, @ColorRes colorRes: Int, layoutUnderStatusBar: Boolean) {
        window ?: return
        // statusBarColor only takes effect while the window draws the system bar backgrounds, so
        // this flag goes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
        if (layoutUnderStatusBar) {
            // ORed into the current flags, so other visibility bits stay set; with false, nothing
            // is cleared.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
