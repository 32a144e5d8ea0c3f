/*
 * Handler that sets its Update's timedOut flag on the timeout message and ignores every other
 * message.
 */
package com.c3733.sdk.update;

import android.os.Handler;
import android.os.Message;

final class UpdateHandler extends Handler {
	private Update owner;
	UpdateHandler(Update update) {
		owner = update;
	}
	@Override public void handleMessage(Message msg) {
		if (msg.what == Update.MSG_CHECK_UPDATE_TIMEOUT)
			owner.timedOut = true;
	}
}
