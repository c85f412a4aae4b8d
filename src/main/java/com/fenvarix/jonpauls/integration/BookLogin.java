/*
 * A click on login first checks that both fields are filled. loginAsync then posts them to
 * Globals.INTEGRATION_LOGIN on a background thread and parses the JSON reply back on the main
 * thread. A true status saves slc_id and finishes, a false status toasts the server's message, and
 * any other reply toasts a generic failure.
 */
package com.fenvarix.jonpauls.integration;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fenvarix.jonpauls.R;
import com.fenvarix.jonpauls.ServerMethod;
import com.fenvarix.jonpauls.constants.Globals;
import com.fenvarix.jonpauls.header.HeaderTransparent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the client in with email and password, stores the client's id as the preference slc_id
 * and returns RESULT_OK to the caller.
 */
public class BookLogin extends Activity {
	EditText email, password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.book_login);
		HeaderTransparent header = findViewById(R.id.header);
		header.connectThisActivityAndTitle(this, "Login");

		email = findViewById(R.id.email);
		password = findViewById(R.id.password);
		findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The email is trimmed but the password is not, so spaces typed in a password are
				// sent as they are.
				String mail = email.getText().toString().trim();
				String pass = password.getText().toString();
				if (mail.isEmpty() || pass.isEmpty()) {
					showMessage("Please enter your email and password");
				} else {
					new loginAsync().execute(mail, pass);
				}
			}
		});
	}

	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	class loginAsync extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... params) {
			return ServerMethod.login(Globals.INTEGRATION_LOGIN, params[0], params[1]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// The empty reply from a failed call does not parse here, and a missing status or
				// slc_id throws from the getters, so all of these reach the catch and its generic
				// toast.
				JSONObject json = new JSONObject(result);
				if (json.getBoolean("status")) {
					Globals.savePreferences(BookLogin.this, "slc_id", json.getString("slc_id"));
					setResult(RESULT_OK);
					finish();
				} else {
					showMessage(json.getString("message"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				showMessage("Login failed. Please try again");
			}
		}
	}
}
