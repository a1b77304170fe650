package com.didi.onehybrid.api.core

/**
 * A web view the hybrid container runs pages in; IWebViewFactory creates them.
 */
interface IWebView
