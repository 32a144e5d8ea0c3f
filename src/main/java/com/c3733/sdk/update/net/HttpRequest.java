/*
 * Sends one HTTP GET or POST, reads the whole body into an UpdateResponse and hands it to the
 * callback; send() runs this on a new thread when async, otherwise on the caller's thread.
 */
package com.c3733.sdk.update.net;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class HttpRequest extends Thread {
	private String url, params;
	private boolean post, async;
	private ResponseCallback callback;
	public HttpRequest(String url, String params, boolean post, boolean async, ResponseCallback callback) {
		this.url = url;
		this.params = params;
		this.post = post;
		this.async = async;
		this.callback = callback;
	}
	public void send() {
		if (async)
			start();
		else
			run();
	}
	@Override public void run() {
		try {
			URLConnection conn = new URL(url).openConnection();
			conn.setDoOutput(post);
			if (post)
				conn.getOutputStream().write(params.getBytes());
			// The \\A delimiter makes next() return the entire stream as one token; parse errors,
			// I/O errors and exceptions from onResponse all reach onFailure.
			callback.onResponse(new UpdateResponse(new Scanner(conn.getInputStream()).useDelimiter("\\A").next()));
		} catch (Exception e) {
			callback.onFailure();
		}
	}
}
