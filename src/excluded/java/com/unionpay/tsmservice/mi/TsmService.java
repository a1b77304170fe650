/*
 * Declares the remote interface of the TSM service as an android.os.IInterface, so every call can
 * cross a process boundary and may throw RemoteException. Every method returns an int status. Most
 * take a typed request-params object and a TsmCallback, which has onResult and onError, for
 * delivering outcomes. addCardToVendorPay and requestAppData also accept a StatusCallback for
 * integer status updates. The safety keyboard calls use their own callback and listener types.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;
import com.unionpay.tsmservice.mi.request.AddCardToVendorPayRequestParams;
import com.unionpay.tsmservice.mi.request.CancelPayRequestParams;
import com.unionpay.tsmservice.mi.request.CardListStatusChangedRequestParams;
import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.EncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;
import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetSeIdRequestParams;
import com.unionpay.tsmservice.mi.request.GetTransactionDetailsRequestParams;
import com.unionpay.tsmservice.mi.request.GetVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.HideSafetyKeyboardRequestParams;
import com.unionpay.tsmservice.mi.request.InitRequestParams;
import com.unionpay.tsmservice.mi.request.OnlinePaymentVerifyRequestParams;
import com.unionpay.tsmservice.mi.request.PayResultNotifyRequestParams;
import com.unionpay.tsmservice.mi.request.PinRequestRequestParams;
import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusRequestParams;
import com.unionpay.tsmservice.mi.request.SafetyKeyboardRequestParams;

public interface TsmService extends IInterface {
	int acquireSeAppList(AcquireSEAppListRequestParams params, TsmCallback callback) throws RemoteException;

	/**
	 * The same request both reports through TsmCallback and can push integer progress values
	 * through StatusCallback.onStatus.
	 */
	int addCardToVendorPay(AddCardToVendorPayRequestParams params, TsmCallback callback,
			StatusCallback statusCallback) throws RemoteException;

	/**
	 * This takes no callback, so the returned int is the only outcome a caller sees; the same
	 * holds for clearEncryptData, getStatus, getVersion, hideSafetyKeyboard and
	 * showSafetyKeyboard.
	 */
	int cancelPay(CancelPayRequestParams params) throws RemoteException;

	int cardListStatusChanged(CardListStatusChangedRequestParams params, TsmCallback callback) throws RemoteException;

	int clearEncryptData(ClearEncryptDataRequestParams params, int type) throws RemoteException;

	int encryptData(EncryptDataRequestParams params, TsmCallback callback) throws RemoteException;

	int getAppInfo(String name, String[] values) throws RemoteException;

	int getEncryptData(GetEncryptDataRequestParams params, TsmCallback callback) throws RemoteException;

	int getInfo(int type, String[] values) throws RemoteException;

	int getMessageDetails(GetMessageDetailsRequestParams params, TsmCallback callback) throws RemoteException;

	int getSeId(GetSeIdRequestParams params, TsmCallback callback) throws RemoteException;

	int getStatus(int type) throws RemoteException;

	int getTransactionDetails(GetTransactionDetailsRequestParams params, TsmCallback callback) throws RemoteException;

	int getVendorPayStatus(GetVendorPayStatusRequestParams params, TsmCallback callback) throws RemoteException;

	/**
	 * This has exactly the same parameter types as getVendorPayStatus, so callers choose between
	 * the two by name only.
	 */
	int getVendorPayStatusCompat(GetVendorPayStatusRequestParams params, TsmCallback callback) throws RemoteException;

	int getVersion() throws RemoteException;

	int hideSafetyKeyboard(HideSafetyKeyboardRequestParams params) throws RemoteException;

	int init(InitRequestParams params, TsmCallback callback) throws RemoteException;

	int notifyPayResult(PayResultNotifyRequestParams params, TsmCallback callback) throws RemoteException;

	int queryVendorPayStatus(QueryVendorPayStatusRequestParams params, TsmCallback callback) throws RemoteException;

	/**
	 * Unlike most methods here, this one is addressed by plain strings rather than a
	 * request-params object, and it takes both callback kinds.
	 */
	int requestAppData(String id, String data, TsmCallback callback,
			StatusCallback statusCallback) throws RemoteException;

	int requestPin(PinRequestRequestParams params, TsmCallback callback) throws RemoteException;

	int showSafetyKeyboard(SafetyKeyboardRequestParams params) throws RemoteException;

	/**
	 * This extends showSafetyKeyboard with an int type plus a keyboard callback and listener,
	 * while the plain variant takes only the params.
	 */
	int showSafetyKeyboardWithOptions(SafetyKeyboardRequestParams params, int type, SafetyKeyboardCallback keyboardCallback,
			SafetyKeyboardListener keyboardListener) throws RemoteException;

	int verifyOnlinePayment(OnlinePaymentVerifyRequestParams params, TsmCallback callback) throws RemoteException;
}
