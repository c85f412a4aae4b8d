/*
 * Shows a version label on launch and asks a remote endpoint whether this build must be updated
 * before the user can reach SpaHome. getAPICall builds the request with identifying headers and
 * enqueues it on the shared OkHttp client. A failed call or a non-200 reply goes straight to
 * navigateNextScreen, while a 200 body goes to handleResponse. handleResponse switches to the UI
 * thread and parses the JSON with Gson through getSpecificVoObject. It shows an update dialog only
 * when both status and isForceUpdateRequired are true, and every other outcome, parse errors
 * included, navigates onward.
 */
package com.fenvarix.jonpauls

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenvarix.jonpauls.constants.Globals
import com.fenvarix.jonpauls.customviews.CustomDialog
import com.fenvarix.jonpauls.databinding.ActivitySplashBinding
import com.fenvarix.jonpauls.network.HttpClientSingleton
import com.fenvarix.jonpauls.pojos.ForceUpdateResponse

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class SplashActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before anything reads it.
     */
    private lateinit var binding: ActivitySplashBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        binding.versionTv.text = "Version: 1.9"

        // The call is asynchronous, so onCreate returns at once and the splash layout stays up
        // until a callback navigates away.
        getAPICall()
    }

    private fun getAPICall() {
        val requestBuilder: Request.Builder = Request.Builder()
            .url(Globals.checkAppForceUpdate)
        // String concatenation turns SALON_ID into the header's text value.
        requestBuilder.addHeader("salon_id", "" + Globals.SALON_ID)
        requestBuilder.addHeader("brand-slug", "")
        requestBuilder.addHeader("device-type", "android")
        // These build values repeat the version label set in onCreate, so the server sees what the
        // user sees.
        requestBuilder.addHeader("build-version", "1.9")
        requestBuilder.addHeader("build-number", "10")
        requestBuilder.addHeader("build-identifier", "com.fenvarix.jonpauls")
        requestBuilder.addHeader("api-key", getString(R.string.api_key))
        val request = requestBuilder.build()
        Globals.log(this, "API_CALL :: request : " + request.url)
        Globals.log(this, "API_CALL :: request.headers : " + request.headers.names())
        val client = HttpClientSingleton.getInstance()
        // OkHttp runs these callbacks on its own worker thread, which is why handleResponse hops
        // to the UI thread before touching views.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Globals.log(this, "error" + e.printStackTrace())
                navigateNextScreen()

            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body is read, and string() can consume the
                // body only once.
                response.use {
                    val responseBodyString = response.body?.string()
                    if (response.code==200) {
                        // A null body becomes an empty string, which Gson parses to null, so the
                        // flow falls through to navigation.
                        handleResponse(responseBodyString?:"")
                        } else {
                        navigateNextScreen()
                        }
                    }
                }
        })
        }

    fun handleResponse(response: String) {
        runOnUiThread {
            try {
                Globals.log(this@SplashActivity, "API_CALL :: responseBodyString : " + response)
                val forceUpdateResponse = getSpecificVoObject(
                    response,
                    ForceUpdateResponse::class.java
                )
                if (forceUpdateResponse != null && forceUpdateResponse.status) {
                    // A successful reply without the force flag lets the user through.
                    if (forceUpdateResponse.data.isForceUpdateRequired) {
                        CustomDialog(this@SplashActivity)
                            .title(forceUpdateResponse.data.alertTitle)
                            .message(forceUpdateResponse.data.alertMessage)
                            .positiveButton(
                                "Update",
                                click = {
                                    try {
                                        // An empty store_url falls back to the market: scheme for
                                        // this package.
                                        val storeUrl =
                                            if (!TextUtils.isEmpty(forceUpdateResponse.data.storeUrl)) forceUpdateResponse.data.storeUrl else "market://details?id=com.fenvarix.jonpauls"
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW, Uri.parse(
                                                    storeUrl
                                                )
                                            )
                                        )
                                        // finishAffinity closes this activity and any below it in
                                        // the task, so the app does not remain open behind the
                                        // store.
                                        finishAffinity()
                                    } catch (ex: ActivityNotFoundException) {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW, Uri.parse(
                                                    "https://play.google.com/store/apps/details?id=$packageName"
                                                )
                                            )
                                        )
                                        finishAffinity()
                                    }
                                }
                            ).show()
                    } else {
                        navigateNextScreen()
                    }
                } else {
                    navigateNextScreen()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                navigateNextScreen()
            }
        }
    }

    fun navigateNextScreen() {
        val intent = Intent(this@SplashActivity, SpaHome::class.java)
        startActivity(intent)
        // Clearing the task keeps Back on SpaHome from returning to the splash.
        finishAffinity()
    }

    /**
     * Returns null on malformed JSON instead of throwing, and the caller treats null like a failed
     * check.
     */
    fun <T> getSpecificVoObject(jsonString: String, aClass: Class<T>): T? {
        var response: T? = null
        try {
            val gson = Gson()
            response = gson.fromJson(jsonString, aClass)

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return response
    }
}
