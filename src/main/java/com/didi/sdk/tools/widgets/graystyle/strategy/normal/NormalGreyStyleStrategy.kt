/*
 * apply installs an activity lifecycle callback. Each activity created after that is checked
 * against the white list in hookActivity. On a match, its whole decor view is drawn into a
 * hardware layer whose paint removes all colour.
 */
package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategyBase

/**
 * Greys a white-listed activity by drawing its window's decor view through a saturation-0 paint.
 */
class NormalGreyStyleStrategy : GreyStyleStrategyBase() {

    /**
     * One paint is shared by all greyed windows; saturation 0 maps each pixel to grey and keeps
     * alpha.
     */
    private val greyPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /** Greys every white-listed activity the app creates from now on. */
    override fun apply(app: Application) {
        // Activities that already exist when this is called are not reached.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = hookActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun hookActivity(activity: Activity) {
        // Matches the exact runtime class name, so a subclass of a listed activity is not greyed.
        if (activity.javaClass.name in whitePages) {
            activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, greyPaint)
        }
    }
}
