/*
 * Carries a config from subclasses to the dialog window. setDialogConfig stores the config and
 * applies cancelable at once. onStart runs each time the dialog becomes visible and applies the
 * touch-outside rule, a transparent background, the size and the gravity. A config set after
 * onStart reaches the window only on the next start.
 */
package com.didi.sdk.tools.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment without a title bar whose window follows its [DialogConfig]: cancelable, cancel on an outside
 * touch, size and place. Subclasses set the config from onCreateView; the window takes it when
 * the dialog starts.
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    /**
     * Defaults: cancelable, cancels on an outside touch, wraps content both ways, centred.
     */
    private var config = DialogConfig.Builder().build()

    fun setDialogConfig(config: DialogConfig) {
        this.config = config
        // Set on the fragment right away, and DialogFragment passes it on to a dialog that already
        // exists.
        isCancelable = config.cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; only the title is dropped.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // No dialog exists when showsDialog is false, and then nothing is styled.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        dialog.window?.apply {
            // Clears the theme's window background so only the content view's own drawing is seen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(config.width, config.height)
            // Any showMode other than 1 or 2, 0 included, centres the dialog.
            setGravity(
                when (config.showMode) {
                    SHOW_MODE_BOTTOM -> Gravity.BOTTOM
                    SHOW_MODE_TOP -> Gravity.TOP
                    else -> Gravity.CENTER
                }
            )
        }
    }

    /**
     * width and height: px, or -1 (match parent) or -2 (wrap content); showMode: 0 centred,
     * 1 at the bottom, 2 at the top.
     */
    class DialogConfig private constructor(
        val cancelable: Boolean,
        val canceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val showMode: Int
    ) {
        class Builder {
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = ViewGroup.LayoutParams.WRAP_CONTENT
            private var height = ViewGroup.LayoutParams.WRAP_CONTENT
            private var showMode = 0

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

            fun setWidth(width: Int) = apply { this.width = width }

            fun setHeight(height: Int) = apply { this.height = height }

            fun setShowMode(showMode: Int) = apply { this.showMode = showMode }

            fun build() = DialogConfig(cancelable, canceledOnTouchOutside, width, height, showMode)
        }
    }

    /**
     * Mode 0 (centred) has no constant; it is the else branch in onStart.
     */
    private companion object {
        const val SHOW_MODE_BOTTOM = 1
        const val SHOW_MODE_TOP = 2
    }
}
