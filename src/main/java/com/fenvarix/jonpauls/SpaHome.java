package com.fenvarix.jonpauls;

import android.app.Activity;
import android.os.Bundle;

import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.header.Header;

/**
 * The home screen. lat and lon are the salon's coordinates, from the settings salon.lat and
 * salon.lon.
 */
public class SpaHome extends Activity {

	public static String lat = System.getProperty("salon.lat", "40.7128");
	public static String lon = System.getProperty("salon.lon", "-74.0060");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, Globals.SALON_NAME);
	}
}
