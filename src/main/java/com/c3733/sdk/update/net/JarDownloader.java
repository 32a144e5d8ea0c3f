/*
 * Thread that copies a URL's content to a file, replacing any existing file, then runs the
 * Runnable given to the Thread constructor.
 */
package com.c3733.sdk.update.net;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class JarDownloader extends Thread {
	private String url, path;
	public JarDownloader(String url, String path, Runnable callback) {
		super(callback);
		this.url = url;
		this.path = path;
	}
	@Override public void run() {
		try (InputStream in = new URL(url).openStream()) {
			Files.copy(in, Paths.get(path), REPLACE_EXISTING);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The callback runs even when the copy failed.
		super.run();
	}
}
