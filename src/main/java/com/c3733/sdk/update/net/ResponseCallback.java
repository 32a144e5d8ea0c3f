/*
 * Receives HttpRequest outcomes: a parsed response or a failure.
 */
package com.c3733.sdk.update.net;

public abstract class ResponseCallback {
	public abstract void onFailure();
	public abstract void onResponse(UpdateResponse response);
}
