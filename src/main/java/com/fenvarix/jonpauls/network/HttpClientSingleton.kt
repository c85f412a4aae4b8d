/*
 * Lazily builds one OkHttpClient shared by every caller, using double-checked locking so
 * concurrent first calls create only one. Connect and read timeouts are three minutes each.
 */
package com.fenvarix.jonpauls.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object HttpClientSingleton {
    @Volatile
    private var instance: OkHttpClient? = null

    fun getInstance(): OkHttpClient {
        if (instance == null) {
            synchronized(
                HttpClientSingleton::class.java
            ) {
                instance = instance ?: OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .build()
            }
        }
        return instance!!
    }
}
