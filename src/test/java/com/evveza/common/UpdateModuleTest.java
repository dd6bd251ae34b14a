/*
 * Drives the update module's download against a local HTTP server on a free port. The download
 * runs off the main thread and posts its results to the main looper, so idleUntil keeps idling
 * that queue until the expected outcome shows. A good download must leave the exact bytes in the
 * cache file, ask to install them, show full progress, keep the screen on and pause DataEye. A
 * refused connection must resume DataEye and hide the dialog.
 */
package com.evveza.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateModuleTest {
	private ProjectMB activity;
	private File file;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(ProjectMB.class).setup().get();
		// The target file sits in the app's cache directory, whose path is handed to
		// downloadPackage.
		file = new File(activity.getCacheDir(), "update.apk");
		ShadowLog.clear();
	}

	/** Runs the main thread's queue until the download thread's answer arrives. */
	private static void idleUntil(Callable<Boolean> done) throws Exception {
		// At most 1000 rounds of 10 ms, about ten seconds, before the final assert fails.
		for (int i = 0; i < 1000 && !done.call(); i++) {
			Thread.sleep(10);
			// Runs whatever the download thread has posted to the main looper so far.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	@Test
	public void downloadWritesThePackageAndAsksToInstallIt() throws Exception {
		// Bytes 0 to 255 repeated over 5000 bytes, which is not a multiple of 256, so a truncated
		// or reordered write changes the content.
		final byte[] body = new byte[5000];
		for (int i = 0; i < body.length; i++) {
			body[i] = (byte) i;
		}
		// Port 0 lets the system pick a free port, read back through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/update.apk", exchange -> {
			// A fixed length sends the 5000-byte size up front; the dialog's maximum is checked
			// against it.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			ProjectMB.mUpdateModule.downloadPackage(
					"http://127.0.0.1:" + server.getAddress().getPort() + "/update.apk", file.getPath());
			// Waits for the install request, the last step of a good download.
			idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
			Intent install = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals(Uri.fromFile(file), install.getData());
			assertEquals("application/vnd.android.package-archive", install.getType());
		} finally {
			// Stopped in finally so a failed assert does not leave the server running.
			server.stop(0);
		}
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
		assertTrue(Logs.under("DCAgent").contains("DCAgent onPause ProjectMB"));
		// The download keeps the screen-on flag set.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals(body.length, dialog.getMax());
		assertEquals(body.length, dialog.getProgress());
	}

	@Test
	public void downloadThatFailsResumesTheGame() throws Exception {
		// Opening then closing a socket gives a port that nothing listens on, so the connection is
		// refused.
		ServerSocket closed = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		closed.close();
		ProjectMB.mUpdateModule.downloadPackage("http://127.0.0.1:" + closed.getLocalPort() + "/update.apk",
				file.getPath());
		idleUntil(() -> Logs.under("DCAgent").contains("DCAgent onResume ProjectMB"));
		// Pause came first, before the failure resumed the game.
		assertEquals("DCAgent onPause ProjectMB", Logs.under("DCAgent").get(0));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
