/*
 * Shows the shared page layout under a header titled Directions; HeaderTest expects its directions
 * icon to open navigation to SpaHome's coordinates.
 */
package com.fenvarix.jonpauls;

import android.app.Activity;
import android.os.Bundle;

import com.fenvarix.jonpauls.header.Header;

public class DirectionsHome extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, "Directions");
	}
}
