/*
 * Opens Staff2List with different extras against the server's staff for modules 7 and 9, and
 * checks which names it lists and what a tap does. The plain staff list opens Staff2 for the
 * tapped person. The picker shows fewer names and returns the chosen name as a result. A module
 * with no staff shows an alert and closes.
 */
package com.fenvarix.jonpauls;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvarix.jonpauls.header.Header;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Staff2ListTest {

	@Before
	public void setUp() throws Exception {
		AppHost.start();
	}

	/**
	 * setClass fills in the component, so each test supplies only extras. The list loads
	 * asynchronously, so settle waits for rows or an alert, and populateItems then lays out the
	 * rows so getChildAt can reach them.
	 */
	private Staff2List open(Intent intent) throws Exception {
		Staff2List list = Robolectric.buildActivity(Staff2List.class,
				intent.setClass(RuntimeEnvironment.getApplication(), Staff2List.class)).setup().get();
		ListView view = list.findViewById(R.id.listView1);
		AppHost.settle(() -> view.getAdapter().getCount() > 0 || ShadowAlertDialog.getLatestAlertDialog() != null);
		shadowOf(view).populateItems();
		return list;
	}

	/**
	 * Reads the name TextView of each laid-out row in order, which is why open populates the items
	 * first.
	 */
	private static List<String> names(Staff2List list) {
		ListView view = list.findViewById(R.id.listView1);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < view.getChildCount(); i++) {
			names.add(((TextView) view.getChildAt(i).findViewById(R.id.name)).getText().toString());
		}
		return names;
	}

	@Test
	public void staffListOpensTheTappedPerson() throws Exception {
		Staff2List list = open(new Intent().putExtra("module_id", 7).putExtra("title", "Our Staff"));
		assertEquals(List.of("Ben Okafor", "Anna Reyes", "Dev Patel", "Cara Lind"), names(list));

		ListView view = list.findViewById(R.id.listView1);
		// Index 1 is the second row; the Staff2 screen is built from the intent that tap queued,
		// so it shows the Staff2Obj carried there.
		view.getChildAt(1).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		Activity staff2 = Robolectric.buildActivity(Staff2.class, intent).setup().get();
		assertEquals("Anna Reyes", ((Header) staff2.findViewById(R.id.header)).title.getText().toString());
		assertEquals("Senior Stylist", ((TextView) staff2.findViewById(R.id.subtitle)).getText().toString());
		assertEquals("Cuts and colour, twelve years at the chair.",
				((TextView) staff2.findViewById(R.id.description)).getText().toString());
		assertTrue(Staff2.staff2Obj.getImage().endsWith("/images/staff/anna.png"));
	}

	@Test
	public void pickerListsRequestableProvidersAndReturnsTheName() throws Exception {
		// fromStaff false puts the list in picker mode: it shows fewer names, and a tap ends the
		// screen with RESULT_OK and the name instead of opening a profile.
		Staff2List list = open(new Intent().putExtra("module_id", 7).putExtra("title", "Providers")
				.putExtra("fromStaff", false));
		assertEquals(List.of("Anna Reyes", "Dev Patel"), names(list));

		((ListView) list.findViewById(R.id.listView1)).getChildAt(1).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		assertEquals("Dev Patel", shadowOf(list).getResultIntent().getStringExtra("name"));
		assertTrue(list.isFinishing());
	}

	@Test
	public void myServiceProvidersAreTheClientsRequestableOnes() throws Exception {
		// With fromAccount and a client slc_id, the expected names match the picker's list.
		Staff2List list = open(new Intent().putExtra("module_id", 7).putExtra("title", "My Service Providers")
				.putExtra("fromStaff", false).putExtra("fromAccount", true).putExtra("slc_id", "5001"));
		assertEquals(List.of("Anna Reyes", "Dev Patel"), names(list));
	}

	@Test
	public void moduleWithoutStaffSaysSoAndGoesBack() throws Exception {
		Staff2List list = open(new Intent().putExtra("module_id", 9).putExtra("title", "Our Staff"));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Staff found.", shadowOf(alert).getMessage().toString());

		// Tapping OK finishes the screen once the looper runs the click.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(list.isFinishing());
	}
}
