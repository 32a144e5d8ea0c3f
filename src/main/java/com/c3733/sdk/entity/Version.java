/*
 * Plain holder for an integer version code, filled from a jar manifest.
 */
package com.c3733.sdk.entity;

public class Version {
	public int versionCode;
}
