/*
 * Drives the header and footer that the app's screens share. The share button builds a chooser
 * whose text, and for a staff member an attached image, depend on the screen that is open. The
 * directions icon opens navigation, and the info and back buttons and the transparent header's
 * arrow move between screens or close them.
 */
package com.fenvarix.jonpauls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.integration.BookLogin;
import com.fenvarix.jonpauls.modules.SpecialsDesc;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderTest {

	@Before
	public void setUp() throws Exception {
		AppHost.start();
	}

	/**
	 * Clicks share, waits until an activity start is queued because the share may complete
	 * asynchronously, and unwraps the ACTION_CHOOSER to return the intent inside it.
	 */
	private static Intent shared(Activity activity) throws Exception {
		activity.findViewById(R.id.shareimage).performClick();
		AppHost.settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void specialIsSharedAsText() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialsDesc.class)
				.putExtra("title", "Spring Colour").putExtra("description", "20% off colour in April");
		Activity special = Robolectric.buildActivity(SpecialsDesc.class, intent).setup().get();

		Intent share = shared(special);
		// The text joins the special's title and description, recorded in Globals by SpecialsDesc,
		// with the store-listing prefix and the package name; a special attaches no stream.
		assertEquals("Check out the Salon special!\n\nSpring Colour\n20% off colour in April\n\n"
				+ "https://play.google.com/store/apps/details?id=com.fenvarix.jonpauls",
				share.getStringExtra(Intent.EXTRA_TEXT));
		assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void staffMemberIsSharedWithTheirImage() throws Exception {
		Staff2Obj anna = new Staff2Obj();
		anna.setName("Anna Reyes");
		anna.setUrl("https://salon.example/staff/anna");
		// The image is served by the local server, so the share can download it.
		anna.setImage(Globals.BASE_URL + "images/staff/anna.png");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Staff2.class).putExtra("staff2Obj", anna);
		Activity staff2 = Robolectric.buildActivity(Staff2.class, intent).setup().get();

		Intent share = shared(staff2);
		assertEquals("Hi,\nYou can view the page of Anna Reyes at Salon\n\nhttps://salon.example/staff/anna",
				share.getStringExtra(Intent.EXTRA_TEXT));
		// The staff share writes the image to images/share/image.png under the cache directory and
		// attaches it through the app's FileProvider; the next line checks the file is non-empty.
		assertEquals(Uri.parse("content://com.fenvarix.jonpauls.fileprovider/images/share/image.png"),
				share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(new File(staff2.getCacheDir(), "images/share/image.png").length() > 0);

		// With Staff2's static member cleared, the same screen's share falls back to the special's
		// text, so the share reads Staff2.staff2Obj rather than the open activity.
		Staff2.staff2Obj = null;
		assertTrue(shared(staff2).getStringExtra(Intent.EXTRA_TEXT).startsWith("Check out the Salon special!"));
	}

	@Test
	public void directionsNavigateToTheSalon() {
		Activity directions = Robolectric.buildActivity(DirectionsHome.class).setup().get();
		View icon = directions.findViewById(R.id.footer_directions);
		assertEquals(View.VISIBLE, icon.getVisibility());

		icon.performClick();
		Intent map = shadowOf(directions).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		// The destination is SpaHome's default lat and lon joined by a comma, because neither
		// salon.lat nor salon.lon is set as a property.
		assertEquals("google.navigation:q=40.7128,-74.0060", map.getDataString());
	}

	@Test
	public void infoOpensContactUsAndBackCloses() {
		Activity home = Robolectric.buildActivity(SpaHome.class).setup().get();
		home.findViewById(R.id.abt_info).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(ContactUs.class.getName(), next.getComponent().getClassName());

		Activity contact = Robolectric.buildActivity(ContactUs.class, next).setup().get();
		// On ContactUs itself the info button starts nothing, while back finishes the screen.
		contact.findViewById(R.id.abt_info).performClick();
		assertNull(shadowOf(contact).getNextStartedActivity());
		contact.findViewById(R.id.abt_back).performClick();
		assertTrue(contact.isFinishing());
	}

	@Test
	public void transparentHeaderArrowClosesItsScreen() {
		Activity login = Robolectric.buildActivity(BookLogin.class).setup().get();
		login.findViewById(R.id.back_arrow).performClick();
		assertTrue(login.isFinishing());
	}
}
