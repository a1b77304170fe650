/*
 * Drives a multi-factor code check on top of BaseCodePresenter. requestSms asks the server to send
 * a code of a given type, and nextOperate submits the code the user typed. Both build their
 * request from the shared pages state and the token in LoginStore, then send it through LoginModel
 * with a LoginServiceCallback bound to the view. Each flow ends the screen through
 * finishWithResult, so the caller learns the outcome from the result code. The one exception is
 * error 41073 on verify, which keeps the screen open for a retry.
 */
package com.didi.unifylogin.presenter

import android.app.Activity
import android.content.Context
import com.didi.one.unifylogin.login.R
import com.didi.unifylogin.base.model.LoginModel
import com.didi.unifylogin.base.net.pojo.request.CommonVerifyParam
import com.didi.unifylogin.base.net.pojo.request.MfaCodeMtParam
import com.didi.unifylogin.base.net.pojo.response.BaseResponse
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse
import com.didi.unifylogin.api.LoginApi
import com.didi.unifylogin.store.LoginStore
import com.didi.unifylogin.utils.EncryptUtil
import com.didi.unifylogin.utils.OmegaTracker
import com.didi.unifylogin.utils.simplifycode.LoginServiceCallback
import com.didi.unifylogin.view.ability.IVerifyCodeView

/**
 * 多因子
 */
class MultiFactorPresenter(view: IVerifyCodeView, context: Context) : BaseCodePresenter(view, context) {

    override fun nextOperate() {
        view.showLoading(context.getString(R.string.login_unify_code_verifying))

        // Copy the entered code into pages first, because the request below reads it back through
        // pages.getCode().
        pages.setCode(view.getCode())
        val request = CommonVerifyParam(context, pages.phone).apply {
            setToken(LoginStore.getInstance().getToken())
            setCountryCode(pages.countryCode)
            setCode(pages.getCode())
            setVerifyCode(view.code)
        }
        LoginModel.getInstance(context).sendRequest(request, object : LoginServiceCallback<BaseResponse>(view) {
            override fun handleResponse(result: BaseResponse): Boolean {
                //上报动作
                OmegaTracker("pub_passport_mfa_sms_result_sw")
                        .put("error", result.errno)
                        .track()
                // errno 0 closes the screen with RESULT_OK. errno 41073 shows the server error and
                // a retry dialog but leaves the screen open. Any other errno closes it with
                // RESULT_CANCELED and returns false.
                when (result.errno) {
                    0 -> {
                        view.showToast(R.string.login_unify_verify_success)
                        view.finishWithResult(Activity.RESULT_OK)
                        return true
                    }
                    41073 -> {
                        view.showError(result.error)
                        view.showRetryDialog()
                        return true
                    }
                    else -> {
                        view.finishWithResult(Activity.RESULT_CANCELED)
                        return false
                    }
                }
            }

        })
    }

    override fun requestSms(codeType: Int) {
        val request = MfaCodeMtParam(context, pages.phone).apply {
            setCodeType(codeType)
            setToken(LoginStore.getInstance().getToken())
            setCode(pages.getCode())
            // LoginApi.isNeedEncrypt() decides whether the mobile number goes out encrypted with
            // EncryptUtil or as plain text.
            if (LoginApi.isNeedEncrypt()) {
                setEncryptPhone(EncryptUtil.encrypt(context, pages.mobile))
            } else {
                setPhone(pages.mobile)
            }
        }

        LoginModel.getInstance(context).sendRequest(request, object : LoginServiceCallback<CodeMtResponse>(view) {
            override fun handleResponse(result: CodeMtResponse): Boolean {
                return when (result.errno) {
                    0 -> {
                        // Use the code type returned by the server instead of the codeType that
                        // was requested.
                        updateCodeType(result.code_type)
                        pages.prompt = result.prompt
                        pages.setVoiceSupport(result.voiceSupport)
                        view.showSmsSent()
                        view.showToast(R.string.login_unify_send_sms_code_success)
                        true
                    }
                    else -> {
                        // A failed send never offers a resend here; the screen closes as
                        // cancelled.
                        view.finishWithResult(Activity.RESULT_CANCELED)
                        false
                    }
                }
            }
        })
    }

    override fun notReceiveCode() {

    }
}
