/*
 * Drives MultiFactorPresenter against a recording view and a LoginModel that returns answers
 * queued by the test. Each test then checks the requests the model received and the order of the
 * view calls. Submitting a code leads to success, retry or error depending on errno, and each
 * submit logs one event under the OmegaSDK tag. Requesting an SMS sends the phone either in plain
 * form or RSA-encrypted, depending on LoginApi's encrypt flag. On success the presenter copies the
 * reply's fields into its pages state.
 */
package com.didi.unifylogin.presenter

import com.didi.one.unifylogin.login.R
import com.didi.unifylogin.api.LoginApi
import com.didi.unifylogin.base.model.LoginModel
import com.didi.unifylogin.base.net.pojo.request.CommonVerifyParam
import com.didi.unifylogin.base.net.pojo.request.MfaCodeMtParam
import com.didi.unifylogin.base.net.pojo.response.BaseResponse
import com.didi.unifylogin.base.net.pojo.response.CodeMtResponse
import com.didi.unifylogin.store.LoginStore
import com.didi.unifylogin.utils.EncryptUtil
import com.didi.unifylogin.view.ability.IVerifyCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class MultiFactorPresenterTest {

    /**
     * Records every view call as a string in order, so the tests can compare whole sequences.
     * getCode always returns "4321".
     */
    class View : IVerifyCodeView {
        val calls = mutableListOf<String>()
        override fun showLoading(text: String) { calls.add("loading $text") }
        override fun hideLoading() { calls.add("hideLoading") }
        override fun getCode() = "4321"
        override fun showToast(textRes: Int) { calls.add("toast $textRes") }
        override fun showError(text: String?) { calls.add("error $text") }
        override fun showRetryDialog() { calls.add("retry") }
        override fun showSmsSent() { calls.add("smsSent") }
        override fun finishWithResult(resultCode: Int) { calls.add("finish $resultCode") }
    }

    /**
     * Each presenter starts with a fixed phone number and country code 86, which the request
     * checks expect to be sent.
     */
    private fun presenter(view: View) = MultiFactorPresenter(view, RuntimeEnvironment.getApplication()).apply {
        pages.phone = "13800000000"
        pages.countryCode = "86"
    }

    private fun answer(errno: Int, error: String? = null) = BaseResponse().also { it.errno = errno; it.error = error }

    @Before
    fun setUp() {
        // LoginModel's recorded requests are shared between tests, so they are cleared before each
        // one to keep indexes starting at 0.
        LoginModel.requests.clear()
        LoginStore.getInstance().token = "tok"
        // With encryption off, requests carry the phone in plain form; the SMS test turns it on
        // partway through.
        LoginApi.setNeedEncrypt(false)
    }

    @Test
    fun submitCodeEndsBySuccessRetryOrError() {
        // Maps errno to the view calls expected after loading ends. 0 shows the success toast and
        // finishes with -1. 41073 shows the error and then the retry dialog. Any other errno, such
        // as 40001, finishes with 0 and then shows the error.
        val outcomes = mapOf(
                0 to listOf("toast ${R.string.login_unify_verify_success}", "finish -1"),
                41073 to listOf("error wrong code", "retry"),
                40001 to listOf("finish 0", "error wrong code"))
        for ((errno, expected) in outcomes) {
            val view = View()
            LoginModel.answer(answer(errno, "wrong code"))
            presenter(view).nextOperate()
            // Every outcome starts with the same loading text and then hideLoading, whatever the
            // answer is.
            assertEquals(listOf("loading Verifying the code…", "hideLoading") + expected, view.calls)
        }
        val sent = LoginModel.requests.map { it as CommonVerifyParam }
        assertEquals(3, sent.size)
        // The entered code is sent twice, as both code and verifyCode, next to the phone, token
        // and country code.
        with(sent[0]) { assertEquals(listOf("13800000000", "tok", "86", "4321", "4321"), listOf(cell, token, countryCode, code, verifyCode)) }
        // One event per submit, in the same order as the map, with the errno as its error field.
        assertEquals(listOf(0, 41073, 40001).map { "pub_passport_mfa_sms_result_sw {error=$it}" },
                ShadowLog.getLogsForTag("OmegaSDK").map { it.msg })
    }

    @Test
    fun requestSmsSendsPlainOrEncryptedPhoneAndKeepsTheAnswer() {
        val view = View()
        val p = presenter(view)
        LoginModel.answer(CodeMtResponse().also { it.code_type = 1; it.prompt = "sent to 138****0000"; it.voiceSupport = true })
        p.requestSms(1)
        val plain = LoginModel.requests[0] as MfaCodeMtParam
        // In plain mode the phone goes in phone, encryptPhone stays null, and the requested code
        // type and token are passed through.
        assertEquals(listOf<Any?>("13800000000", null, 1, "tok"), listOf(plain.phone, plain.encryptPhone, plain.codeType, plain.token))
        // On success the presenter stores the reply's code type, prompt and voice support in its
        // pages state.
        assertEquals(listOf<Any?>(1, "sent to 138****0000", true), listOf(p.pages.codeType, p.pages.prompt, p.pages.isVoiceSupport))
        assertEquals(listOf("hideLoading", "smsSent", "toast ${R.string.login_unify_send_sms_code_success}"), view.calls)

        // Creates a fresh RSA key pair. The public key is given to EncryptUtil in Base64 X.509
        // form, so the test can decrypt the result with the private key.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        EncryptUtil.setPublicKey(Base64.getEncoder().encodeToString(keys.public.encoded))
        LoginApi.setNeedEncrypt(true)
        view.calls.clear()
        LoginModel.answer(CodeMtResponse().also { it.errno = 40002; it.error = "too often" })
        p.requestSms(0)
        val encrypted = LoginModel.requests[1] as MfaCodeMtParam
        // In encrypted mode the plain phone field is left null.
        assertNull(encrypted.phone)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        // The encrypted phone is Base64 of RSA with PKCS#1 padding; decrypting it must give back
        // the original number.
        assertEquals("13800000000", String(cipher.doFinal(Base64.getDecoder().decode(encrypted.encryptPhone))))
        // A nonzero errno on the SMS request finishes with 0 and then shows the server's error
        // text.
        assertEquals(listOf("hideLoading", "finish 0", "error too often"), view.calls)
    }
}
