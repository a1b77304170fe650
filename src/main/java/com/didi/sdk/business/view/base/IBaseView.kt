package com.didi.sdk.business.view.base

/**
 * The base of the screens' MVP view contracts.
 */
interface IBaseView
