/*
 * Copies the title and description extras into Globals before binding them to the screen. The
 * header's share builds its text from those fields, as HeaderTest shows, so it sees the special
 * now on screen. SpecialsImage extends this activity and adds the picture.
 */
package com.fenvarix.jonpauls.modules;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvarix.jonpauls.R;
import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.header.Header;

/**
 * One special, from the extras "title" and "description", recorded in Globals for the share.
 */
public class SpecialsDesc extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		Globals.Specials_Title = getIntent().getStringExtra("title");
		Globals.Specials_Desc = getIntent().getStringExtra("description");

		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, "Specials");
		((TextView) findViewById(R.id.subtitle)).setText(Globals.Specials_Title);
		((TextView) findViewById(R.id.description)).setText(Globals.Specials_Desc);
	}
}
