/*
 * Adapts a raw result Bundle into typed results before handing it to the caller's TsmCallback. The
 * interfaceId given at construction picks the rewrite: 1001 parses a JSON string into a
 * CheckPhoneNumberResult and 1002 wraps a string in a QueryPromotionResult. Any other id leaves
 * the Bundle as it is. After that, the Bundle's "errorCode" alone decides whether the caller gets
 * onResult or onError.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.data.ErrorCodeMapper;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.mi.result.QueryPromotionResult;

import org.json.JSONException;
import org.json.JSONObject;

final class ResultParsingCallback extends BaseCallback {
	final TsmServiceClient client;
	private TsmCallback callback = null;
	private int interfaceId = -1;

	private ResultParsingCallback(TsmServiceClient client, TsmCallback callback, int interfaceId) {
		this.client = client;
		this.callback = callback;
		this.interfaceId = interfaceId;
	}

	ResultParsingCallback(TsmServiceClient client, TsmCallback callback, int interfaceId, byte b) {
		this(client, callback, interfaceId);
	}

	/**
	 * Errors pass through unchanged; with a null callback they are dropped silently, and the same
	 * null check guards both branches of onResult.
	 */
	@Override
	public final void onError(String errorCode, String errorDescription) throws RemoteException {
		if (this.callback != null) {
			this.callback.onError(errorCode, errorDescription);
		}
	}

	@Override
	public final void onResult(Bundle bundle) throws RemoteException {
		String emptyErrorCode = "";
		String resultText;
		switch (this.interfaceId) {
			case 1001:
				try {
					resultText = bundle.getString("result");
					JSONObject resultJson = new JSONObject(resultText);
					CheckPhoneNumberResult checkPhoneNumberResult = CheckPhoneNumberResultBuilder
							.newBuilder().setPhoneNumber(resultJson.optString("phoneNumber"))
							.setVerifyMsg(resultJson.optString("verifyMsg"))
							.setVerifyStatus(resultJson.optString("verifyStatus"))
							.build();
					// On success the Bundle is rewritten in place: "errorCode" becomes "10000",
					// "result" is replaced by the parcelable object, and "interfaceId" is removed.
					bundle.putString("errorCode", ErrorCodeMapper.RESULT_SUCCESS);
					bundle.putParcelable("result", checkPhoneNumberResult);
					bundle.remove("interfaceId");
				} catch (JSONException e) {
					e.printStackTrace();
					bundle.putString("errorCode", emptyErrorCode);
				}
				break;
			case 1002:
				resultText = bundle.getString("result");
				// A null or empty result string is treated as failure the same way, giving onError
				// with an empty code.
				if (!TextUtils.isEmpty(resultText)) {
					QueryPromotionResult queryPromotionResult = new QueryPromotionResult();
					queryPromotionResult.setResult(resultText);
					bundle.putString("errorCode", ErrorCodeMapper.RESULT_SUCCESS);
					bundle.putParcelable("result", queryPromotionResult);
					bundle.remove("interfaceId");
				} else {
					bundle.putString("errorCode", emptyErrorCode);
				}
				break;
			// Unknown ids are not rewritten, so routing depends on whatever "errorCode" the sender
			// already put in the Bundle; a missing code also leads to onError.
			default:
				break;
		}
		if (!ErrorCodeMapper.RESULT_SUCCESS.equalsIgnoreCase(bundle.getString("errorCode"))) {
			if (this.callback != null) {
				this.callback.onError(bundle.getString("errorCode"), bundle.getString("errorDesc"));
			}
		} else if (this.callback != null) {
			this.callback.onResult(bundle);
		}
	}
}
