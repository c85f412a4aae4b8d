/*
 * Shows a list of staff fetched from the server. Depending on intent extras, tapping an entry
 * either opens the Staff2 detail screen or returns the tapped name to the caller as an activity
 * result. onCreate reads the extras, binds an adapter to the static staff2List, and starts the
 * getStaff2 task. That task sends one of three requests in the background, parses the JSON in
 * onPostExecute, replaces staff2List and refreshes the adapter. An empty result, a list filtered
 * down to nothing, or a parse failure shows an alert that leaves the screen.
 */
package com.fenvarix.jonpauls;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.customviews.CustomProgressDialog;
import com.fenvarix.jonpauls.header.Header;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Staff2List extends Activity {

	ListView staff2ListView;
	Staff2Adapter adapter;
	/**
	 * Static and public so other code can read the last loaded list. The adapter reads this field
	 * on every call, so reassigning it in onPostExecute is picked up by the next
	 * notifyDataSetChanged.
	 */
	public static List<Staff2Obj> staff2List;
	Context context;
	int module_id = 0;

	String _SLC_ID;

	boolean fromStaff;
	boolean fromAccount;
	/**
	 * Holds the live instance. onDestroy clears it only while it still points to this instance, so
	 * a newer instance's reference is not wiped.
	 */
	static Activity staffactivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.staff2list);
		context = this;
		staffactivity = this;

		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, getIntent().getStringExtra("title"));

		// getExtras() is dereferenced directly, so the intent must carry extras, and module_id is
		// 0 when the key is absent. The value is also stored in Globals.STAFF_ID_2, which
		// StaffProduct uses when building its request URL.
		Globals.STAFF_ID_2 = module_id = getIntent().getExtras().getInt("module_id");

		_SLC_ID=getIntent().getStringExtra("slc_id");
		// fromStaff defaults to true, in which case tapping a row opens Staff2. When false, the
		// screen acts as a picker that returns a name.
		fromStaff = getIntent().getBooleanExtra("fromStaff", true);
		fromAccount = getIntent().getBooleanExtra("fromAccount", false);

		// Starts empty so getCount returns 0 until the task finishes.
		staff2List = new ArrayList<Staff2Obj>();
		staff2ListView = findViewById(R.id.listView1);
		adapter = new Staff2Adapter(context);
		staff2ListView.setAdapter(adapter);
		new getStaff2().execute();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (staffactivity == this) {
			staffactivity = null;
		}
	}

	class Staff2Adapter extends BaseAdapter {
		Context ctx;
		LayoutInflater inflater;
		public TextView name, designation, description;
		public ImageView staffimage;

		public Staff2Adapter(Context ctx) {
			super();
			this.ctx = ctx;
		}

		@Override
		public int getCount() {
			return staff2List.size();
		}

		@Override
		public Object getItem(int pos) {
			return pos;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			inflater = (LayoutInflater) ctx
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is ignored, so rows are never
			// recycled. The name, designation and staffimage fields only hold the views of the
			// most recently built row.
			convertView = inflater.inflate(R.layout.stafflist_item, null);
			name = convertView.findViewById(R.id.name);
			designation = convertView.findViewById(R.id.designation);
			staffimage = convertView.findViewById(R.id.image);

			name.setText(staff2List.get(position).getName());
			designation.setText(staff2List.get(position)
					.getDesignation());
			// getImage() must not be null or trim() throws. A blank URL skips Picasso and leaves
			// the layout's own image in place.
			if (staff2List.get(position).getImage().trim().length() > 0) {

				// Picasso loads asynchronously, showing loading_icon meanwhile, and scales the
				// picture to fit inside a 200x200 box.
				Picasso.get().load(staff2List.get(position).getImage())
						.placeholder(R.drawable.loading_icon).resize(200, 200)
						.centerInside().into(staffimage);
			}
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// position is final and captured, so each listener acts on the row it was
					// built for.
					if (fromStaff) {

						Intent i = new Intent(Staff2List.this, Staff2.class);
						// Staff2Obj implements Serializable, which is what lets the whole object
						// travel as an extra.
						i.putExtra("staff2Obj", staff2List.get(position));
						startActivity(i);
					}

					else {

						// Picker mode sends the name back under "name" with RESULT_OK and closes
						// the screen. The caller only receives it if it started this screen for a
						// result.
						Intent returnIntent = new Intent();
						returnIntent.putExtra("name", staff2List.get(position)
								.getName());
						setResult(RESULT_OK, returnIntent);
						finish();
					}

				}
			});

			return convertView;
		}
	}

	private class getStaff2 extends AsyncTask<Void, Integer, String> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new CustomProgressDialog(Staff2List.this);
			// The dialog cannot be dismissed by the user, so it blocks the screen until
			// onPostExecute cancels it.
			pd.setCancelable(false);
			pd.setMessage("Loading..");
			pd.show();

		}

		@Override
		protected String doInBackground(Void... params) {

			String url = "";

			// Staff mode appends the module id and "/sort/asc/1". For example, module_id 12 gives
			// STAFF2_URL_DYN + "12/sort/asc/1". In picker mode, fromAccount asks for the client's
			// service providers using slc_id, and otherwise the bare module URL is used.
			if (fromStaff) {

				url = Globals.STAFF2_URL_DYN + module_id + "/sort/asc/1";
				return ServerMethod.getSourceCode(url);
			}

			else {
				Log.d("VRV", "else    " + Globals.STAFF2_URL_DYN);

				if (fromAccount) {

					return   ServerMethod.getClientServiceProvider(Globals.INTEGRATION_MYSTYLISTS, _SLC_ID, "");


				}

				else{
					url = Globals.STAFF2_URL_DYN + module_id;
					return ServerMethod.getSourceCode(url);
				}

			}

			}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.cancel();

			try {

				JSONArray staffArray = null;

				// The response shape is chosen by _SLC_ID, not by which request was sent. With a
				// non-empty slc_id the body must be an object holding a "stylists" array;
				// otherwise the body itself must be an array. A response of the wrong shape lands
				// in the outer catch.
				if (_SLC_ID!= null && _SLC_ID.length() != 0) {
					JSONObject obj = new JSONObject(result);
					staffArray = obj.getJSONArray("stylists");
				} else {

					staffArray = new JSONArray(result);
				}

				if (staffArray.length() == 0 || staffArray == null) {
					Utils.showIosAlertAndGoBack(Staff2List.this, "Staff",
							"No Staff found.");
				}

				else if (staffArray.length() != 0 && staffArray != null) {

					// A new list replaces the old one rather than clearing it, and the adapter
					// picks it up through the static field.
					staff2List = new ArrayList<Staff2Obj>();

					for (int i = 0; i < staffArray.length(); i++) {
						// getString and getJSONArray throw when a key is missing, so an entry
						// lacking any listed key is skipped while the loop continues with the
						// rest.
						try {
							JSONObject staffJson = staffArray.getJSONObject(i);

							String staff_id = staffJson.getString("staff_id");
							String name = staffJson.getString("name");
							String designation = staffJson
									.getString("designation");
							String image = staffJson.getString("image");
							String description = staffJson
									.getString("description");
							String product1_name = staffJson
									.getString("product1_name");
							String product1 = staffJson.getString("product1");
							String product2_name = staffJson
									.getString("product2_name");
							String product2 = staffJson.getString("product2");
							String product3_name = staffJson
									.getString("product3_name");
							String product3 = staffJson.getString("product3");
							String product4_name = staffJson
									.getString("product4_name");
							String product4 = staffJson.getString("product4");
							String staff_order = staffJson
									.getString("staff_order");
							String email = staffJson.getString("email");
							String password = staffJson.getString("password");
							String phone = staffJson.getString("phone");
							String status = staffJson.getString("status");
							String gallery_url = staffJson
									.getString("gallery_url");
							String url = staffJson.getString("url");

							String hours = staffJson.getString("hours");

							JSONArray services = staffJson.getJSONArray("service");
							String show_staff_request_appt = staffJson.getString("show_staff_request_appt");
							String request_appt_type = staffJson.getString("request_appt_type");

							String staff_services = "";
							// Joins the service array with commas. For example, ["Cut","Color"]
							// becomes "Cut,Color", and an empty array leaves "".
							for (int j = 0; j < services.length(); j++) {

								if (j == 0)
									staff_services = services.getString(j);
								else
									staff_services += "," + services.getString(j);

							}

							Staff2Obj staffobj = new Staff2Obj();
							staffobj.setStaff_id(staff_id);
							staffobj.setName(name);
							staffobj.setDesignation(designation);
							staffobj.setImage(image);
							staffobj.setDescription(description);
							staffobj.setProduct1_name(product1_name);
							staffobj.setProduct1(product1);
							staffobj.setProduct2_name(product2_name);
							staffobj.setProduct2(product2);
							staffobj.setProduct3_name(product3_name);
							staffobj.setProduct3(product3);
							staffobj.setProduct4_name(product4_name);
							staffobj.setProduct4(product4);
							staffobj.setStaff_order(staff_order);
							staffobj.setEmail(email);
							staffobj.setPassword(password);
							staffobj.setPhone(phone);
							staffobj.setStatus(status);
							staffobj.setGallery_url(gallery_url);
							staffobj.setUrl(url);
							staffobj.setHours(hours);
							staffobj.setStaff_services(staff_services);
							staffobj.show_staff_request_appt = show_staff_request_appt;
							staffobj.requestApptType = request_appt_type;

							// Staff mode keeps every entry that parsed, while picker mode filters.
							// The list can therefore end up empty even when the array was not.
							if (fromStaff) {

								staff2List.add(staffobj);

							} else {

								// Only providers that accept appointment requests of type 2 or 3
								if (show_staff_request_appt.equalsIgnoreCase("yes")) {
									if (request_appt_type.equalsIgnoreCase("2") || request_appt_type.equalsIgnoreCase("3")) {
										staff2List.add(staffobj);
									}
								}
							}

						} catch (JSONException je) {
							je.printStackTrace();
						}

					}

					Log.d("VRV", "getTitle()          " + getTitle());
					if (staff2List.size() > 0) {

						// onPostExecute already runs on the UI thread, so this refresh runs at
						// once.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								adapter.notifyDataSetChanged();
							}
						});

					} else {
						// Reached when every entry was dropped, either by a parse error or by the
						// picker filter.
						if (staff2List.isEmpty()) {
							Utils.showIosAlertAndGoBack(Staff2List.this, "", "No Request Service Providers");
						}
					}

				} else {
					Utils.showIosAlertAndGoBack(Staff2List.this, "Staff",
							"No Staff found.");
				}
			} catch (Exception e) {
				// Catches non-JSON responses, a missing "stylists" key and any other failure. The
				// message shown is chosen by comparing the title extra with "My Service
				// Providers".
				e.printStackTrace();

				Log.d("VRV", "getTitle()   in catch       " + getTitle());
				if (getIntent().getStringExtra("title").equals(
						"My Service Providers")) {
					Utils.showIosAlertAndGoBack(Staff2List.this, "",
							"No Service Providers");

				} else {
					Utils.showIosAlertAndGoBack(Staff2List.this, "",
							"No Staff");

				}

			}

		}
	}

}
