/*
 * Resolves the package's launcher intent to its activity class, builds that activity in
 * Robolectric and prints its name and version text. It then settles until the splash either shows
 * a dialog or starts another screen. It prints the dialog's title and message, or builds the next
 * screen and prints its header title, or reports that neither has happened yet.
 */
package com.fenvarix.jonpauls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenvarix.jonpauls.header.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a tap on its launcher icon would, lets it settle and prints what the screen
 * shows. Run by README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		AppHost.start();
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent names the activity the manifest declares, so this follows the
		// manifest rather than a fixed class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(
				(Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
		System.out.println("Screen: " + splash.getClass().getSimpleName());
		System.out.println("  " + ((TextView) splash.findViewById(R.id.versionTv)).getText());

		AppHost.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				|| shadowOf(splash).peekNextStartedActivity() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is checked first, so when the splash has both shown one and queued a start,
		// the dialog is what gets printed.
		Intent next = shadowOf(splash).getNextStartedActivity();
		if (dialog != null) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
			System.out.println("  " + shadowOf(dialog).getMessage());
		} else if (next != null) {
			Activity screen = Robolectric.buildActivity(
					(Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
			System.out.println("Screen: " + screen.getClass().getSimpleName());
			System.out.println("  header: " + ((Header) screen.findViewById(R.id.header)).title.getText());
		} else {
			System.out.println("The splash is still waiting for the salon API.");
		}
	}
}
