/*
 * Launches SplashActivity against the server AppHost starts, where the salon id the test puts in
 * Globals selects the server's reply. It checks three outcomes of the force-update check: move on
 * to SpaHome, demand an update through a dialog, or move on when the check is refused or the
 * server is unreachable.
 */
package com.fenvarix.jonpauls;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.fenvarix.jonpauls.constants.Globals;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Before
	public void setUp() throws Exception {
		AppHost.start();
	}

	/**
	 * Globals is static and outlives each test, so the salon id and the check URL are put back to
	 * the values Globals starts with.
	 */
	@After
	public void tearDown() {
		Globals.SALON_ID = "101";
		Globals.checkAppForceUpdate = Globals.BASE_URL + "wssaloninfo/check_app_force_update";
	}

	private SplashActivity launch(String salonId) throws Exception {
		Globals.SALON_ID = salonId;
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
		SplashActivity splash = controller.get();
		// The check completes asynchronously, so settle runs the looper until either a dialog
		// appears or a next activity is queued.
		AppHost.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				|| shadowOf(splash).peekNextStartedActivity() != null);
		return splash;
	}

	@Test
	public void currentBuildMovesOnToHome() throws Exception {
		SplashActivity splash = launch("101");
		assertEquals("Version: 1.9", ((TextView) splash.findViewById(R.id.versionTv)).getText().toString());
		assertEquals(SpaHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void outdatedBuildMustUpdateFromTheStore() throws Exception {
		SplashActivity splash = launch("102");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("New version", shadowOf(dialog).getTitle().toString());
		assertEquals("Version 2.0 is out: update to go on.", shadowOf(dialog).getMessage().toString());

		// The looper is idled so any work the click posted runs before the started intent is read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		Intent store = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://store.example/apps/salon-102", store.getDataString());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void refusedCheckMovesOnToHome() throws Exception {
		SplashActivity splash = launch("999");
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(SpaHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unreachableServerMovesOnToHome() throws Exception {
		// Binding to port 0 and closing the socket at once gives a local port with nothing
		// listening, so the check's request fails to connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			Globals.checkAppForceUpdate = "http://127.0.0.1:" + closed.getLocalPort() + "/";
		}
		SplashActivity splash = launch("101");
		assertEquals(SpaHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
