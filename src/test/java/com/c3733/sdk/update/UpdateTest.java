/*
 * Runs Update against a local stub server and expects the core jar at version 2 once the timeout
 * flag is set.
 */
package com.c3733.sdk.update;

import static org.junit.Assert.assertTrue;

import com.c3733.sdk.utils.SDKUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	@Test public void downloadsNewerCore() throws Exception {
		Process server = new ProcessBuilder("python3", "stubs/update_server.py", "8719", "3", "stubs/core.jar").start();
		server.getInputStream().read();
		// Port 1 should refuse connections, which forces use of the second host.
		Update.updateHosts.set(0, "http://127.0.0.1:1");
		Update.updateHosts.set(1, "http://127.0.0.1:8719");
		Update update = new Update(RuntimeEnvironment.getApplication());
		// Up to 50 polls of 100 ms; idling the main looper delivers posted handler messages.
		for (int i = 0; i < 50 && !update.timedOut; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		server.destroy();
		assertTrue(update.timedOut && SDKUtil.getCoreLibVersion(update.context).versionCode == 2);
	}
}
