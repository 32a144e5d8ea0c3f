/*
 * Reads the Version-Code manifest attribute of core.jar in the libs directory into a Version.
 */
package com.c3733.sdk.utils;

import android.content.Context;

import com.c3733.sdk.entity.Version;

import java.util.jar.JarFile;

public class SDKUtil {
	public static Version getCoreLibVersion(Context context) {
		try (JarFile jar = new JarFile(DexLoader.getLibsDir(context) + "/core.jar")) {
			Version version = new Version();
			version.versionCode = Integer.parseInt(jar.getManifest().getMainAttributes().getValue("Version-Code"));
			return version;
		} catch (Exception e) {
			return null;
		}
	}
}
