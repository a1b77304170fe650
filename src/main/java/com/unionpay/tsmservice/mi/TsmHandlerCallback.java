/*
 * Routes Handler messages: what 0 triggers TsmServiceClient.handleConnect and what 1 triggers
 * handleTimeout. Any other value returns false, so Handler falls back to its own handleMessage.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class TsmHandlerCallback implements Handler.Callback {
	final TsmServiceClient client;

	TsmHandlerCallback(TsmServiceClient client) {
		this.client = client;
	}

	@Override
	public final synchronized boolean handleMessage(Message message) {
		switch (message.what) {
			case 0:
				TsmServiceClient.handleConnect();
				break;
			case 1:
				TsmServiceClient.handleTimeout();
				break;
			default:
				return false;
		}
		return true;
	}
}
