/*
 * Bridges a hybrid web page back to the native screen: each of the four JsMethod handlers puts its
 * result into an Intent, sets it on the host activity with RESULT_OK and finishes that activity,
 * so a page action closes the screen. Coupon selection and cancellation share mTicketId and
 * selectBestCombination and reuse finishWithResult, while deduction and refresh build their own
 * Intents with other extras.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.onehybrid.jsbridge.JsMethod;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();
    private String mTicketId;

    /**
     * Not cleared by cancelSelectedCoupon, so selecting with 1 and then cancelling still returns
     * 1.
     */
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    @JsMethod(name = "selectedCoupon")
    public void selectedCoupon(JSONObject data, JsCallback callback) {
        // optString and optInt give defaults for missing keys, so a payload with only coupon_id
        // finishes with combination 0.
        mTicketId = data.optString("coupon_id");
        selectBestCombination = data.optInt("select_best_combination");
        finishWithResult();
    }

    @JsMethod(name = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject data, JsCallback callback) {
        mTicketId = "";
        finishWithResult();
    }

    @JsMethod(name = "selectDeduction")
    public void selectDeduction(JSONObject data, JsCallback callback) {
        Intent intent = new Intent();
        // Forwards the whole payload as a JSON string for the receiver to parse.
        intent.putExtra("param_change_dachejin", data.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsMethod(name = "refreshPayInfo")
    public void refreshPayInfo(JSONObject data, JsCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
