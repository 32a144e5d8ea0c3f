/*
 * Holds one process-wide GameSDK, created at class load, whose MetaData carries a mutable appid.
 */
package com.c3733.sdk;

public class GameSDK {
	private static final GameSDK sdk = new GameSDK();
	private final MetaData metaData = new MetaData();
	public static GameSDK defaultSDK() {
		return sdk;
	}
	public MetaData getMetaData() {
		return metaData;
	}
	public static class MetaData {
		public int appid;
	}
}
