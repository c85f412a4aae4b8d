/*
 * A title bar view for the top of screens: it inflates the header layout and wires back, info,
 * share and directions buttons. setActivityAndTitle must run before any tap, because every
 * listener and helper works through mActivity, and it also picks which buttons show from that
 * activity's class. A share tap either goes to shareData, which downloads the image on a worker
 * thread, caches it, stores a FileProvider uri in contentUri and then calls shareDataIntent on the
 * UI thread, or goes straight to shareDataIntent when the screen has no image. Staff and special
 * details are read from static fields on Staff2 and Globals.
 */
package com.fenvarix.jonpauls.header;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fenvarix.jonpauls.ContactUs;
import com.fenvarix.jonpauls.DirectionsHome;
import com.fenvarix.jonpauls.R;
import com.fenvarix.jonpauls.SpaHome;
import com.fenvarix.jonpauls.Staff2;
import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.modules.SpecialsDesc;
import com.fenvarix.jonpauls.modules.SpecialsImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class Header extends LinearLayout {
	private LinearLayout back;
	private ImageView info, share;

    private ImageView directions;
    public TextView title;
	public TextView rightText,rightText2;

	/**
	 * Set by setActivityAndTitle or setActivity; every click handler dereferences it, so a tap
	 * before either call throws NullPointerException.
	 */
	private Activity mActivity;
	String urlimage;
	Uri screenshotUri;


	String _mClassName;
	public Header(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.header, this, true);

		back = findViewById(R.id.abt_back);
		info = findViewById(R.id.abt_info);
		title = findViewById(R.id.title);
		rightText = findViewById(R.id.rightText);
		rightText2 = findViewById(R.id.rightText2);
		share = findViewById(R.id.shareimage);

		directions = findViewById(R.id.footer_directions);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				mActivity.finish();

			}
		});
		directions.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				directions();
			}
		});

		info.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Skips starting ContactUs when it is already the current screen, so taps there
				// don't stack copies.
				if (!mActivity.getClass().equals(ContactUs.class)) {
					mActivity.startActivity(new Intent(mActivity, ContactUs.class));
				}
			}
		});

		share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// An image is attached only for SpecialsImage with a non-blank "image" extra, or
				// Staff2 with a loaded staff object whose image is non-blank; every other case
				// shares text only.
				if ((mActivity.getClass().equals(SpecialsImage.class)
						&& mActivity.getIntent().getStringExtra("image") != null
						&& !TextUtils.isEmpty(mActivity.getIntent().getStringExtra("image").trim()))
						|| (mActivity.getClass().equals(Staff2.class) && Staff2.staff2Obj != null
						&& !TextUtils.isEmpty(Staff2.staff2Obj.getImage().trim()))) {
					String imagepath="";
					if(mActivity.getClass().equals(Staff2.class)){
						imagepath=Staff2.staff2Obj.getImage();
					}
					else{
						// For SpecialsImage the extra only gates the download; the file itself
						// comes from Globals.Special_Image.
						imagepath= Globals.Special_Image;
					}
					shareData(imagepath);
				} else {
					shareDataIntent();
				}

			}
		});


	}

	void shareData(String path){
		ProgressDialog pd = new ProgressDialog(mActivity);
		pd.setMessage("Please wait..");
		try {
			// show() is guarded so that a failure to display the dialog does not stop the share.
			pd.show();
		} catch (Exception e) {
			e.printStackTrace();
		}

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new java.net.URL(path).openConnection().getInputStream();
					Bitmap bmp= BitmapFactory.decodeStream(in);
					in.close();

					// Files go under the app cache in images/share as one fixed image.png,
					// overwritten on each share.
					File file = new File(mActivity.getCacheDir(),"images/share");
					file.mkdirs();

					try (FileOutputStream fOut = new FileOutputStream(file.getPath()+"/image.png")) {
						bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					}


					File newFile = new File(file.getAbsolutePath()+"/image.png");
					// The authority is the package name plus ".fileprovider" and must match a
					// FileProvider the app declares, or getUriForFile throws.
					contentUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", newFile);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Dismissing the dialog and opening the chooser are UI work, so both are posted
				// back to the main thread.
				mActivity.runOnUiThread(() -> {
					if (pd.isShowing()) {
						pd.dismiss();
					}
					shareDataIntent();
				});

			}
		}).start();




	}

	/**
	 * Written by shareData's worker thread and read by shareDataIntent; nothing resets it, so once
	 * set every later share from this header attaches the same file.
	 */
	Uri contentUri = null;

	/**
	 * Builds the ACTION_SEND text: a staff page link on Staff2 with a loaded staff object,
	 * otherwise the current special's title and description followed by a store link for this
	 * package.
	 */
	private void shareDataIntent() {
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		if (mActivity.getClass().equals(Staff2.class) && Staff2.staff2Obj != null) {
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, Globals.SALON_NAME);
			String data = "Hi,\nYou can view the page of " + Staff2.staff2Obj.getName() + " at "
					+ getResources().getString(R.string.app_name) + "\n\n" + Staff2.staff2Obj.getUrl();
			intent.putExtra(android.content.Intent.EXTRA_TEXT, data);
		} else {
			intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out the " + Globals.SALON_NAME + " special!");
			if (isKindleFire()) {
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out the " + Globals.SALON_NAME + " special!\n" + "\n"
						+ Globals.Specials_Title + "\n" + Globals.Specials_Desc + "\n" + "\n" + Globals.PLAY_STORE_SHARE
						+ mActivity.getPackageName());
			} else {
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out the " + Globals.SALON_NAME + " special!\n" + "\n"
						+ Globals.Specials_Title + "\n" + Globals.Specials_Desc + "\n" + "\n" + Globals.PLAY_STORE_SHARE
						+ mActivity.getPackageName());
			}
		}
		if(contentUri!=null){
			intent.putExtra(Intent.EXTRA_STREAM, contentUri);
		}
		intent.setType("*/*");
		mActivity.startActivity(Intent.createChooser(intent, "Choose an app"));
	}



	public static boolean isKindleFire() {
		// Exact, case-sensitive match on the device maker string.
		return Build.MANUFACTURER.equals("Amazon");
	}

	public void setActivityAndTitle(Activity activity, String titleText) {
		mActivity = activity;
		title.setText(titleText);
		// Button visibility depends on the activity just stored, so mActivity has to be set first.
		enableButtons();
	}

	/**
	 * Swaps the info button for the right-hand text view and returns it for the caller to fill;
	 * getRightTextView2 does the same with rightText2.
	 */
	public TextView getRightTextView() {
		info.setVisibility(View.GONE);
		rightText.setVisibility(View.VISIBLE);
		return rightText;
	}

	public TextView getRightTextView2() {
		info.setVisibility(View.GONE);
		rightText2.setVisibility(View.VISIBLE);
		return rightText2;
	}


	void directions(){
		// With lat 40.5 and lon -73.9 this gives "40.5,-73.9", sent as
		// google.navigation:q=40.5,-73.9, or as a maps.google.com query when
		// Globals.isKindleFire() is true.
		String uri = SpaHome.lat + "," + SpaHome.lon;
		if (Globals.isKindleFire()) {
			uri = "http://maps.google.com/?q=" + uri;
		} else {
			uri = "google.navigation:q=" + uri;
		}

		Intent mapIntent = new Intent(
				android.content.Intent.ACTION_VIEW, Uri
				.parse(uri));
		mActivity.startActivity(mapIntent);
	}

	/**
	 * Compares exact classes, so subclasses fall to the default case. ContactUs uses INVISIBLE to
	 * keep the buttons' space where GONE would remove it, and the directions button changes only
	 * for DirectionsHome, keeping the layout's setting elsewhere.
	 */
	void enableButtons() {
		if (mActivity.getClass().equals(Staff2.class) || mActivity.getClass().equals(SpecialsDesc.class)
				|| mActivity.getClass().equals(SpecialsImage.class)) {
			info.setVisibility(View.GONE);
			share.setVisibility(View.VISIBLE);
		} else if (mActivity.getClass().equals(ContactUs.class)) {
			info.setVisibility(View.INVISIBLE);
			share.setVisibility(View.INVISIBLE);
		} else if (mActivity.getClass().equals(DirectionsHome.class)) {
			directions.setVisibility(View.VISIBLE);
			share.setVisibility(View.INVISIBLE);
			info.setVisibility(View.GONE);
		}
		else {
			info.setVisibility(View.VISIBLE);
			share.setVisibility(View.GONE);
		}
	}

	/**
	 * Writes the bitmap as JPEG to special/image.jpg in external storage, deleting any earlier
	 * copy, and returns the file Uri even if the write failed.
	 */
	private android.net.Uri saveBitmapImage(Bitmap bitmap) {
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/special");
		myDir.mkdirs();
		String fname = "image.jpg";
		File file = new File(myDir, fname);
		if (file.exists())
			file.delete();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return Uri.fromFile(file);
	}

	/**
	 * Returns null on an I/O error; decodeStream also yields null when the bytes are not an image.
	 */
	public Bitmap getBitmapFromURL(String src) {
		try {
			java.net.URL url = new java.net.URL(src);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();
			InputStream input = connection.getInputStream();
			Bitmap myBitmap = BitmapFactory.decodeStream(input);
			input.close();
			connection.disconnect();
			return myBitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Downloads the staff or special image, saves it with saveBitmapImage and opens a chooser
	 * carrying the image and share text.
	 */
	class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

		ProgressDialog pd;

		protected void onPreExecute() {
			super.onPreExecute();
			// onPreExecute already runs on the main thread, so this executes at once and pd exists
			// before onPostExecute uses it.
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					pd = new ProgressDialog(mActivity);
					pd.setMessage("Please wait..");
					try {
						pd.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

		}

		protected Bitmap doInBackground(String... urls) {

			Bitmap bm = null;
			// The source URL comes from the activity class, as with the share button, not from
			// urls.
			if(mActivity.getClass().equals(Staff2.class))
			{
				if(Staff2.staff2Obj!=null) {
					bm = getBitmapFromURL(Staff2.staff2Obj.getImage());
				}
			}
			else {
				bm = getBitmapFromURL(Globals.Special_Image);
			}
			return bm;
		}

		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			if (result != null) {
				mActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						pd.dismiss();
					}
				});

				android.net.Uri tempUri = saveBitmapImage(result);
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_STREAM, tempUri);
				if (mActivity.getClass().equals(Staff2.class)) {
					intent.putExtra(android.content.Intent.EXTRA_SUBJECT, Globals.SALON_NAME);
					String data = "Hi,\nYou can view the page of " + Staff2.staff2Obj.getName() + " at "
							+ getResources().getString(R.string.app_name) + "\n\n" + Staff2.staff2Obj.getUrl();
					intent.putExtra(android.content.Intent.EXTRA_TEXT, data);
				} else {
					intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Check out the " + Globals.SALON_NAME + " special!");
					if (isKindleFire()) {
						intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out the " + Globals.SALON_NAME + " special!\n" + "\n"
								+ Globals.Specials_Title + "\n" + Globals.Specials_Desc + "\n" + "\n" + Globals.PLAY_STORE_SHARE
								+ mActivity.getPackageName());
					} else {
						intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out the " + Globals.SALON_NAME + " special!\n" + "\n"
								+ Globals.Specials_Title + "\n" + Globals.Specials_Desc + "\n" + "\n" + Globals.PLAY_STORE_SHARE
								+ mActivity.getPackageName());
					}
				}

				intent.setType("image/png");

				mActivity.startActivity(Intent.createChooser(intent, "Send mail..."));

			}
		}
	}

	/**
	 * Stores the activity without touching the title or button visibility.
	 */
	public void setActivity(Activity activity) {
		mActivity = activity;
	}
}
