/*
 * A title bar with only a back arrow and a title, drawn from the transparent header layout.
 * connectThisActivityAndTitle must be called before the arrow is tapped, since the arrow finishes
 * mActivity.
 */
package com.fenvarix.jonpauls.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarix.jonpauls.R;

public class HeaderTransparent extends LinearLayout {
	ImageView back;
	TextView title;
	private Activity mActivity;

	public HeaderTransparent(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.transparent_header, this, true);

		back = findViewById(R.id.back_arrow);
		title = findViewById(R.id.title);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				mActivity.finish();

			}

		});

	}

	public void connectThisActivityAndTitle(Activity activity, String titleText) {
		mActivity = activity;
		// Only the title text is set here; no button visibility depends on the activity.
		title.setText(titleText);
	}

}
