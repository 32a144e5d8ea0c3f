/*
 * Handles the server's answer to an update check for its owning Update. Results that arrive after
 * a timeout are dropped, and a failure retries on the next host. A success that reports a new
 * version with a non-empty jar_url starts downloading the jar into the libs directory as core.jar.
 * Every other outcome posts the timeout message at once rather than waiting out the delay.
 */
package com.c3733.sdk.update;

import android.text.TextUtils;
import android.util.Log;

import com.c3733.sdk.update.net.UpdateResponse;
import com.c3733.sdk.update.net.ResponseCallback;
import com.c3733.sdk.utils.DexLoader;
import com.c3733.sdk.update.net.JarDownloader;

final class UpdateCheckCallback extends ResponseCallback {
	private Update owner;
	UpdateCheckCallback(Update update) {
		owner = update;
	}
	@Override public void onFailure() {
		if (owner.timedOut)
			return;
		// Retries only while untried hosts remain; checkUpdate itself advances the shared index.
		if (Update.hostIndex < Update.updateHosts.size())
			owner.checkUpdate();
	}// onFailure
	@Override public void onResponse( UpdateResponse response) {
		if (owner.timedOut) {
			Log.i("SdkUpdate", "check sdk update time out");
			return;
		}// if
		// Cancels the pending five-second message so it cannot fire while this response is handled
		// or the download runs.
		owner.handler.removeMessages(Update.MSG_CHECK_UPDATE_TIMEOUT);
		if (response.isSuccess() && response.hasNewVersion()) {// 平台通信/请求成功，&& 服务器有新版本
			try {
				String url = response.getString("jar_url");// 下载地址
				if (!TextUtils.isEmpty(url)) {
					new JarDownloader( url, DexLoader.getLibsDir(owner.context) + "/core.jar", new JarDownloadCallback( owner)).start();
				} else {
					owner.handler.sendEmptyMessage(Update.MSG_CHECK_UPDATE_TIMEOUT);
				}// if
			} catch (Exception e) {
				e.printStackTrace();
				// An error reading jar_url or starting the download ends the check the same way as
				// having no update.
				owner.handler.sendEmptyMessage(Update.MSG_CHECK_UPDATE_TIMEOUT);
			}// try
		} else {
			owner.handler.sendEmptyMessage(Update.MSG_CHECK_UPDATE_TIMEOUT);
		}// if
	}// onResponse
}// 版本检测回调对象
