/*
 * Asks a list of update servers in turn whether a newer SDK core library exists, sending the app
 * id and the installed core version. The constructor arms a five-second timeout message on the
 * handler and then sends the first request. When a request fails, the callback calls checkUpdate
 * again, and the shared static index moves it to the next host.
 */
package com.c3733.sdk.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.entity.Version;
import com.c3733.sdk.update.net.HttpRequest;
import com.c3733.sdk.utils.SDKUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Update {
	/**
	 * 服务器域名列表
	 */
	static final List<String> updateHosts = new ArrayList<>();
	static {
		updateHosts.add("http://update1.example");
        updateHosts.add("http://update2.example:81");
        updateHosts.add("http://update3.example:81");
        updateHosts.add("http://update4.example:81");
	}
	/**
	 * Shared by all instances and advanced on every request, so once all four hosts have been
	 * tried, checkUpdate returns without sending anything.
	 */
	static int hostIndex = 0;
	
	public Update( Context context) {
		this.context = context;
		coreLibVersion = SDKUtil.getCoreLibVersion(context);
		// 设置检测时间
		Message msg = handler.obtainMessage();
		msg.what = MSG_CHECK_UPDATE_TIMEOUT;
		// 5秒超时
		handler.sendMessageDelayed(msg, 5000);
		checkUpdate();
	}
	
	final void checkUpdate() {
		if (hostIndex >= updateHosts.size())
			return;
		JSONObject params = new JSONObject();
		try {
			params.put("a", GameSDK.defaultSDK().getMetaData().appid); // 应用ID
			// A missing core library is reported as version 0.
			params.put("sv", coreLibVersion == null ? 0 : coreLibVersion.versionCode); // 版本号
			params.put("from", "3"); // 来源
		} catch (Exception e) {
			e.printStackTrace();
		} // try
		Log.i("SdkUpdate", "sdk version:" + (coreLibVersion == null ? 0 : coreLibVersion.versionCode));
		// Post-increment: the first call uses index 0 and leaves it at 1 for the next retry.
		String url = updateHosts.get(hostIndex++) + "/sdk/update.php";
		new HttpRequest(url, params.toString(), true, true, new UpdateCheckCallback(this)).send();
	}
	
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateHandler(this);
	
	/**
	 * Read by UpdateCheckCallback to drop late results; volatile makes a write from another thread
	 * visible to it.
	 */
	volatile boolean timedOut = false;
	
	private boolean checkStarted = false;
	
	/**
	 * 当前库版本信息
	 */
	private Version coreLibVersion;
	
	/**
	 * 当前应用的上下文
	 */
	Context context;
	
	// 消息：检查sdk框架超时
	static final int MSG_CHECK_UPDATE_TIMEOUT = 2;
}
