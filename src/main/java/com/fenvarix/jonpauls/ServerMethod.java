/*
 * Each public method builds an OkHttp request, a plain GET for getSourceCode and a form POST for
 * the rest, and hands it to execute, which runs it synchronously on the shared client from
 * HttpClientSingleton.
 */
package com.fenvarix.jonpauls;

import com.fenvarix.jonpauls.network.HttpClientSingleton;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking calls to the salon API; each returns the response body, or "" when the call fails.
 */
public class ServerMethod {

	/**
	 * Blocks the calling thread and so must not run on Android's main thread; BookLogin calls
	 * login from doInBackground for this reason.
	 */
	public static String getSourceCode(String url) {
		return execute(new Request.Builder().url(url).build());
	}

	public static String getClientServiceProvider(String url, String slcId, String serviceId) {
		return post(url, new FormBody.Builder().add("slc_id", slcId).add("service_id", serviceId).build());
	}

	public static String pickProd(String url, String prodId, String clientId, String staffId) {
		return post(url, new FormBody.Builder().add("prod_id", prodId).add("client_id", clientId)
				.add("staff_id", staffId).build());
	}

	public static String login(String url, String email, String password) {
		return post(url, new FormBody.Builder().add("email", email).add("password", password).build());
	}

	private static String post(String url, RequestBody body) {
		return execute(new Request.Builder().url(url).post(body).build());
	}

	private static String execute(Request request) {
		// Try-with-resources closes the response after its body is read; a non-2xx status is not
		// an IOException, so an error page's body is returned like any other.
		try (Response response = HttpClientSingleton.INSTANCE.getInstance().newCall(request).execute()) {
			return response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
