/*
 * Keeps the view and context for subclasses, with one PageData per presenter. Subclasses supply
 * the next step, the SMS request for a given code type and the code-not-received path.
 */
package com.didi.unifylogin.presenter

import android.content.Context
import com.didi.unifylogin.view.ability.IVerifyCodeView

/**
 * Base of the verify-code presenters: the view, the context and the page data they share.
 */
abstract class BaseCodePresenter(val view: IVerifyCodeView, val context: Context) {

    val pages = PageData()

    /** Goes on with the code the user entered. */
    abstract fun nextOperate()

    abstract fun requestSms(codeType: Int)

    abstract fun notReceiveCode()

    /** Keeps the type of the code the service sent. */
    fun updateCodeType(codeType: Int) {
        pages.codeType = codeType
    }
}
