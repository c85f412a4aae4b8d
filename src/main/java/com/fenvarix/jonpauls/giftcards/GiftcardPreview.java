/*
 * Shows a preview of a selected gift card image under a titled header, either loaded from the
 * server by image name or taken from a bitmap already in memory.
 */
package com.fenvarix.jonpauls.giftcards;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.fenvarix.jonpauls.R;
import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.header.Header;

public class GiftcardPreview extends Activity {
	ImageView preview_gc_image;

	/**
	 * Read once in onCreate: 0 loads the named server image through Picasso, and any other value
	 * shows bmp, so both must be set before this screen starts.
	 */
	public static int whichImage;

	public static Bitmap bmp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giftcard_preview);
		Header header = findViewById(R.id.header);
		
		header.setActivityAndTitle(GiftcardPreview.this, "Preview of Giftcard");
		
		preview_gc_image = findViewById(R.id.gc_image);
		try {

			if (whichImage == 0) {


				Picasso.get()
						.load(Globals.URL_GIFTCARD_IMAGES + GiftcardGive1.selectedImageName)
						.into(preview_gc_image);

			} else {
				preview_gc_image.setImageBitmap(bmp);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	
	}
	
	
}
