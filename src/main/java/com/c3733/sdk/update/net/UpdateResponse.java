/*
 * JSON response with helpers: success means code equals 1, and missing fields read as 0 or false.
 */
package com.c3733.sdk.update.net;

import org.json.JSONObject;

public class UpdateResponse extends JSONObject {
	public UpdateResponse(String json) throws Exception {
		super(json);
	}
	public boolean isSuccess() {
		return optInt("code") == 1;
	}
	public boolean hasNewVersion() {
		return optBoolean("update");
	}
}
