package com.fenvarix.jonpauls.modules;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.fenvarix.jonpauls.R;
import com.fenvarix.jonpauls.constants.Globals;

/**
 * A special with its picture, from the extra "image", which is also recorded in Globals.
 */
public class SpecialsImage extends SpecialsDesc {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Globals.Special_Image = getIntent().getStringExtra("image");
		if (!TextUtils.isEmpty(Globals.Special_Image)) {
			Picasso.get().load(Globals.Special_Image).placeholder(R.drawable.loading_icon)
					.into((ImageView) findViewById(R.id.image));
		}
	}
}
