/*
 * Reads a serialized Staff2Obj from the launching intent and keeps it in the static staff2Obj. It
 * fills the header title, subtitle and description from that object, and loads the image with
 * Picasso only when its address is non-blank.
 */
package com.fenvarix.jonpauls;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.fenvarix.jonpauls.header.Header;

/**
 * One staff member, from the extra "staff2Obj".
 */
public class Staff2 extends Activity {

	/**
	 * Static and overwritten by each onCreate; HeaderTest shows the header's share text depends on
	 * it.
	 */
	public static Staff2Obj staff2Obj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page);
		staff2Obj = (Staff2Obj) getIntent().getSerializableExtra("staff2Obj");

		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, staff2Obj.getName());
		((TextView) findViewById(R.id.subtitle)).setText(staff2Obj.getDesignation());
		((TextView) findViewById(R.id.description)).setText(staff2Obj.getDescription());
		if (staff2Obj.getImage().trim().length() > 0) {
			Picasso.get().load(staff2Obj.getImage()).placeholder(R.drawable.loading_icon)
					.into((ImageView) findViewById(R.id.image));
		}
	}
}
