/*
 * Shows a product image for a staff member and sends a pick-up request for it. Callers start the
 * screen through navigate, which stores the product name, image URL, product id and staff id as
 * extras that onCreate reads back. A click on pick_up checks the saved slc_id: if it is empty, an
 * alert offers login through BookLogin or closes the screen. Otherwise pickAsync posts the ids to
 * a URL built from the salon id and Globals.STAFF_ID_2, and shows the outcome in an alert that
 * leaves the screen.
 */
package com.fenvarix.jonpauls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.header.Header;
import com.fenvarix.jonpauls.integration.BookLogin;
import com.fenvarix.utilslib.Utils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffProduct extends Activity implements View.OnClickListener {
	ImageView staffProduct;
	/**
	 * These extra keys are shared by navigate and onCreate, so both sides must use the same
	 * constants.
	 */
	private static final String PROD_NAME = "prod_name";
	private static final String STAFF_ID = "staff_id";
	private static final String PROD_ID = "prod_id";
	private static final String IMAGE = "image";
	Button pickup;
	String proId, staffid;
	Context ctx;
	/**
	 * Request code for BookLogin. onActivityResult only logs the result, so after logging in the
	 * user must tap pick up again.
	 */
	private static final int LOGIN_REQUEST_CODE = 250;
	String url;

	public static void navigate(Context ctx, String prodName, String image,
								String prodId, String staffId) {
		Intent intent = new Intent(ctx, StaffProduct.class);
		intent.putExtra(PROD_NAME, prodName);
		intent.putExtra(IMAGE, image);
		intent.putExtra(PROD_ID, prodId);
		intent.putExtra(STAFF_ID, staffId);
		ctx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.staff_product_desc);
		ctx = this;

		String title = getIntent().getStringExtra(PROD_NAME);
		proId = getIntent().getStringExtra(PROD_ID);
		staffid = getIntent().getStringExtra(STAFF_ID);
		pickup = findViewById(R.id.pick_up);
		// pick_up is hidden here and nothing in this class shows it again.
		pickup.setVisibility(View.GONE);
		pickup.setOnClickListener(this);
		// A null or empty name extra falls back to the title "Product".
		if (title == null || title.length() == 0) {
			title = "Product";
		}
		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, title);

		url = getIntent().getStringExtra(IMAGE);
		staffProduct = findViewById(R.id.product_image);
		Picasso.get().load(url).into(staffProduct);

	}

	class pickAsync extends AsyncTask<Void, String, String> {
		@Override
		protected String doInBackground(Void... params) {
			Log.d("Date", Globals.loadPreferences(ctx, "slc_id"));
			// Builds BASE_URL + "wssaloninfo/insert_staff2_products/" + salon id + "/" +
			// STAFF_ID_2, the module id last stored by Staff2List.
			String requestURL = Globals.BASE_URL + "wssaloninfo/insert_staff2_products/"
					+ Globals.SALON_ID + "/" + Globals.STAFF_ID_2;
			String client_id = Globals.loadPreferences(ctx, "slc_id");
			return ServerMethod.pickProd(requestURL, proId, client_id,
					staffid);

		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			JSONObject json;
			try {
				json = new JSONObject(result);
				Log.e("RESULT RESULT :", result);
				// Only a status whose string form is exactly "true" counts as success. A response
				// that is not JSON or has no "status" key falls to the catch and shows the failure
				// alert.
				String status = json.get("status").toString();

				if (status.equals("true")) {

					Utils.showIosAlertAndGoBack((Activity) ctx, "",
							"Your request has been sent to our team");
				} else {
					Utils.showIosAlertAndGoBack((Activity) ctx, "",
							"Something went wrong!. Please try again");
				}

			} catch (JSONException e) {
				e.printStackTrace();
				Utils.showIosAlertAndGoBack((Activity) ctx, "",
						"Something went wrong!. Please try again");
			}

		}
	}

	@Override
	public void onClick(View v) {
		// The login check relies only on the slc_id saved in preferences.
		if (Globals.loadPreferences(ctx, "slc_id").isEmpty()
				|| Globals.loadPreferences(ctx, "slc_id") == null) {

			showAlert("Pick up", "Please login to pick up the product");
		} else {
			final Calendar c = Calendar.getInstance();
			Log.d("Date", "" + c.getTime());
			new pickAsync().execute();

		}

	}

	private void showAlert(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setCancelable(false);
		// The dialog cannot be dismissed, so the user must press one of the two buttons. Cancel
		// closes the whole screen, not just the dialog.
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				StaffProduct.this.finish();
			}
		});

		builder.setPositiveButton("Login", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Sets the shared Globals.LOGIN_TYPE to 5 before opening BookLogin for a result
				// under LOGIN_REQUEST_CODE.
				Globals.LOGIN_TYPE = 5;
				Intent intent = new Intent(ctx, BookLogin.class);
				startActivityForResult(intent, LOGIN_REQUEST_CODE);
			}
		});

		AlertDialog al = builder.create();
		al.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only logs the values and does not retry the pick-up.
		Globals.log("requestCode : " + requestCode);
		Globals.log("resultCode : " + resultCode);
		Globals.log("data : " + data);

	}


}
