/*
 * Opens StaffProduct through its static navigate helper from a SpaHome instance and drives the
 * pick-up button. When signed in, it sends the pick-up to the server, whose log AppHost.pickups
 * reads, and reports the outcome in an alert. When signed out, it asks the client to log in and
 * starts BookLogin for a result. The last test walks BookLogin through empty, wrong and right
 * credentials.
 */
package com.fenvarix.jonpauls;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.header.Header;
import com.fenvarix.jonpauls.integration.BookLogin;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffProductTest {

	@Before
	public void setUp() throws Exception {
		AppHost.start();
		// STAFF_ID_2 is static and is set to 7 before each test; the expected pick-up record's
		// module_id matches it.
		Globals.STAFF_ID_2 = 7;
	}

	/**
	 * navigate only queues an intent on the caller, so StaffProduct is built from that queued
	 * intent; the arguments are the product name, image, product id and staff id.
	 */
	private StaffProduct open(String staffId) throws Exception {
		Activity home = Robolectric.buildActivity(SpaHome.class).setup().get();
		StaffProduct.navigate(home, "Argan Oil", Globals.BASE_URL + "images/staff/ben.png", "3", staffId);
		return Robolectric.buildActivity(StaffProduct.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	private static String pickUp(StaffProduct product) throws Exception {
		// commit writes synchronously, so the slc_id that marks the client as signed in is in
		// place before the click reads it.
		PreferenceManager.getDefaultSharedPreferences(product).edit().putString("slc_id", "5001").commit();
		product.findViewById(R.id.pick_up).performClick();
		AppHost.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void signedInPickUpIsSent() throws Exception {
		StaffProduct product = open("11");
		assertEquals("Argan Oil", ((Header) product.findViewById(R.id.header)).title.getText().toString());

		assertEquals("Your request has been sent to our team", pickUp(product));
		List<String> pickups = AppHost.pickups();
		// Only the last recorded line is compared, so pick-ups from other tests in the same server
		// log do not matter.
		assertEquals("pickup {\"prod_id\": \"3\", \"client_id\": \"5001\", \"staff_id\": \"11\", \"module_id\": \"7\", "
				+ "\"status\": true}", pickups.get(pickups.size() - 1));
	}

	@Test
	public void pickUpForUnknownStaffIsRefused() throws Exception {
		// Staff id 99 makes the server refuse the pick-up, and the alert shows the generic failure
		// message.
		assertEquals("Something went wrong!. Please try again", pickUp(open("99")));
	}

	@Test
	public void signedOutPickUpAsksToLogIn() throws Exception {
		StaffProduct product = open("11");
		product.findViewById(R.id.pick_up).performClick();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pick up", shadowOf(alert).getTitle().toString());
		assertEquals("Please login to pick up the product", shadowOf(alert).getMessage().toString());

		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		// The OK button sets Globals.LOGIN_TYPE to 5 and starts BookLogin for a result.
		assertEquals(5, Globals.LOGIN_TYPE);
		assertEquals(BookLogin.class.getName(),
				shadowOf(product).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void signInStoresTheClientId() throws Exception {
		BookLogin login = Robolectric.buildActivity(BookLogin.class).setup().get();
		EditText email = login.findViewById(R.id.email);
		EditText password = login.findViewById(R.id.password);
		login.findViewById(R.id.login).performClick();
		assertEquals("Please enter your email and password", ShadowToast.getTextOfLatestToast());

		email.setText("maria@example.com");
		password.setText("wrong");
		login.findViewById(R.id.login).performClick();
		// A wrong password gets the server's message in a toast, and the screen stays open.
		AppHost.settle(() -> ShadowToast.getTextOfLatestToast().startsWith("Invalid"));
		assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());

		password.setText("rose42");
		login.findViewById(R.id.login).performClick();
		AppHost.settle(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		// Success stores the client's id under slc_id, the same key that pickUp seeds by hand.
		assertEquals("5001", Globals.loadPreferences(RuntimeEnvironment.getApplication(), "slc_id"));
	}
}
