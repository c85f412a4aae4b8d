/*
 * Holds mutable static settings and state that activities read and write directly: the salon id
 * and name, the staff and login markers, the special being shown and the endpoint URLs. It also
 * offers logging helpers and default-SharedPreferences helpers.
 */
package com.fenvarix.jonpauls.constants;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.fenvarix.jonpauls.header.Header;

/**
 * App-wide settings, URLs and state. Every URL is built on BASE_URL, which the system property
 * salon.api points at a server; without it, the salon's own API.
 */
public class Globals {

	public static String BASE_URL = System.getProperty("salon.api", "https://salon-api.example/");

	public static String SALON_ID = "101";
	public static String SALON_NAME = "Salon";
	public static int STAFF_ID_2;
	public static int LOGIN_TYPE;

	/**
	 * These strings are built once when the class initializes, so a later change to BASE_URL or
	 * SALON_ID leaves them as they were.
	 */
	public static String checkAppForceUpdate = BASE_URL + "wssaloninfo/check_app_force_update";
	public static String STAFF2_URL_DYN = BASE_URL + "wssaloninfo/staff2/" + SALON_ID + "/";
	public static String INTEGRATION_MYSTYLISTS = BASE_URL + "integration/mystylists/" + SALON_ID;
	public static String INTEGRATION_LOGIN = BASE_URL + "integration/login/" + SALON_ID;
	public static String URL_GIFTCARD_IMAGES = BASE_URL + "images/giftcards/";
	public static String PLAY_STORE_SHARE = "https://play.google.com/store/apps/details?id=";

	public static String Specials_Title = "";
	public static String Specials_Desc = "";
	public static String Special_Image = "";

	public static void log(Object from, String message) {
		Log.d(from.getClass().getName(), message);
	}

	public static void log(String message) {
		Log.d(SALON_NAME, message);
	}

	/**
	 * Returns the empty string for a key never saved, so callers test for emptiness rather than
	 * null.
	 */
	public static String loadPreferences(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}

	public static void savePreferences(Context context, String key, String value) {
		// apply writes to disk asynchronously, but the in-memory value is visible to the next
		// loadPreferences at once.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
	}

	public static boolean isKindleFire() {
		return Header.isKindleFire();
	}
}
