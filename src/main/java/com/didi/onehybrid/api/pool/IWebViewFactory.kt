/*
 * Declares the factory contract whose single method builds an IWebView from a Context.
 */
package com.didi.onehybrid.api.pool

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * 对象池工厂接口，负责创建 WebView 等对象
 * */
interface IWebViewFactory {
    fun createWebView(context: Context): IWebView
}
