/*
 * Kotlin extension helpers for Android resources, colors, ViewModels, layout inflation and dp
 * conversion, declared as members of ExtFunctionUtil, so callers need an instance in scope, e.g.
 * with(ExtFunctionUtil()) { ... }. Resource lookups use the Context returned by get(), and both
 * inflate helpers share one LayoutInflater held in the companion object.
 */
package com.didi.sdk.tools.utils.ktx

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
    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(get())
        }
    }

    fun Int.getStringRes(): String {
        return if (this > 0) {
            get().getString(this)
        } else {
            ""
        }
    }

    /**
     * 字符串转颜色
     */
    @ColorInt
    fun String?.parseColor(@ColorInt default: Int = Color.TRANSPARENT): Int {
        // A null string gives default, and a malformed one makes Color.parseColor throw, which
        // runCatching turns into default; "#FF0000" gives 0xFFFF0000.
        return this?.run { runCatching { Color.parseColor(this) }.getOrDefault(default) }
            ?: default
    }

    /**
     * 获取对应的 ViewModel
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        // If the owner's store already holds a T, that instance is returned, and configLiveData
        // still runs again on it.
        val viewModel = ViewModelProvider(owner).get(T::class.java)
        viewModel.configLiveData()
        return viewModel
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        val viewModel = ViewModelProvider(this).get(T::class.java)
        viewModel.configLiveData()
        return viewModel
    }

    /**
     * The receiver is the layout id; with no parent, the root's layout params are not applied.
     */
    fun Int.inflate(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * 针对包裹类型View进行扩展
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> ViewGroup.inflate(
        @LayoutRes layout: Int,
        attachToParent: Boolean = false
    ): T {
        // With attachToParent true, inflate returns the parent rather than the inflated root, so T
        // must match the ViewGroup itself.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * 获取Drawable
     */
    fun Int.getDrawableRes(): Drawable {
        return get().resources.getDrawable(this)
    }

    /**
     * 以像素作为单位获取设置的 Dimen 大小
     */
    fun Int.getDimenPixelSize(): Int {
        return get().resources.getDimensionPixelSize(this)
    }

    /**
     * 获取颜色值
     */
    @ColorInt
    fun Int.getColorRes(): Int {
        // Ids of 0 or below return transparent (0) without a lookup.
        return if (this > 0) {
            get().resources.getColor(this)
        } else {
            Color.TRANSPARENT
        }
    }

    fun Int.getFormattedString(vararg params: Any?): String {
        return if (this > 0) {
            get().resources.getString(this, *params)
        } else {
            ""
        }
    }

    /**
     * Uses the system display metrics, and toInt truncates: at density 1.5, 3 dp gives 4.5, then
     * 4.
     */
    fun Number.dpToPx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
