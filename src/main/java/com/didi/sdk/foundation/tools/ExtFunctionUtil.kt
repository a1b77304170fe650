/*
 * Kotlin extension helpers for ViewModel lookup, view inflation and resource access, declared as
 * members of ExtFunctionUtil, so callers need an instance in scope, such as inside
 * with(ExtFunctionUtil()). The resource helpers read the context held by GlobalContext, and
 * inflation shares one LayoutInflater built from it.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {
    /**
     * Returns the instance already in the owner's store or has the default factory create one,
     * then runs configLiveData on it on every call.
     */
    inline fun <reified T: ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {},
    ): T = ViewModelProvider(owner)
        .get(T::class.java)
        .apply(configLiveData)


    inline fun <reified VM : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: VM.() -> Unit = {}): VM =
        getViewModel<VM>(this, configLiveData)



    companion object {
        // The inflater is built on the first inflate call, so GlobalContext.context must already
        // be set by then.
        @JvmStatic
        private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(GlobalContext.context) }
    }

    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * When attachToParent is true, LayoutInflater returns the parent itself, so T must match the
     * ViewGroup type; a wrong T throws ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T =
        layoutInflater.inflate(layout, this, attachToParent) as T

    /**
     * Ids of zero or below give an empty string instead of a lookup.
     */
    fun Int.getStringRes(): String =
        if (this <= 0) {
            ""
        } else {
            GlobalContext.context.getString(this)
        }

    /** Parses this string as a color, falling back to [default] when it is null or invalid. */
    @ColorInt
    fun String?.parseColorOrDefault(@ColorInt default: Int = 0): Int {
        // A string Color.parseColor rejects, such as "#GG0000", yields default, as does null.
        return this?.let {
            kotlin.runCatching { Color.parseColor(it) }.getOrDefault(default)
        } ?: default
    }

    /**
     * Ids of zero or below yield Color.TRANSPARENT, which is 0.
     */
    @ColorInt fun Int.getColorRes(): Int =
        if (this <= 0) Color.TRANSPARENT else GlobalContext.context.resources.getColor(this)

    /**
     * Unlike the string and color helpers, this has no id guard, so an invalid id throws
     * Resources.NotFoundException; the same holds for getDimensionPixelSize.
     */
    fun Int.getDrawable(): Drawable {
        return GlobalContext.context.resources.getDrawable(this)
    }

    fun Int.getDimensionPixelSize(): Int {
        return GlobalContext.context.resources.getDimensionPixelSize(this)
    }

    fun Int.getFormattedString(vararg params: Any?): String =
        if (this <= 0) {
            ""
        } else {
            GlobalContext.context.resources.getString(this, *params)
        }

    /** Converts a dp value to pixels using the system display metrics. */
    fun Number.toPx() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()


}
