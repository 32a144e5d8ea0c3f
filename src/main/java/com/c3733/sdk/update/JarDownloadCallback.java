/*
 * Runnable that posts the timeout message to its Update's handler when run.
 */
package com.c3733.sdk.update;

final class JarDownloadCallback implements Runnable {
	private Update owner;
	JarDownloadCallback(Update update) {
		owner = update;
	}
	@Override public void run() {
		owner.handler.sendEmptyMessage(Update.MSG_CHECK_UPDATE_TIMEOUT);
	}
}
