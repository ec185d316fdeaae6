/*
 * Builds the Retrofit client for the server named in the meta-data, once, on first use of retrofit
 * through the single lazily made instance.
 */
package com.app.api.core

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit client of the clean server, whose address is the setting CLEAN_SERVER (the application's meta-data). */
class NetworkHolder private constructor() {

    val retrofit: Lazy<Retrofit> = lazy {
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Reading happens on first retrofit.value, so a missing setting throws then, not when the
        // holder is made.
        val server = info.metaData?.getString("CLEAN_SERVER") ?: throw IllegalStateException("no CLEAN_SERVER set")
        // Retrofit needs a base URL ending in "/", so one is appended when the value lacks it.
        Retrofit.Builder()
            .baseUrl(if (server.endsWith("/")) server else "$server/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        val instance: NetworkHolder by lazy { NetworkHolder() }
    }
}
