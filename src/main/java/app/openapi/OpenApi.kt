package app.openapi

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.storage.AppContextHolder
import okhttp3.OkHttpClient
import okhttp3.Request

/** The open-API client: the app's context, its debug flag, and the server's time (the setting OPENAPI_SERVER, the application's meta-data). */
class OpenApi private constructor() {

    /** True when the app is built debuggable. */
    val isDebug: Boolean
        get() = CONTEXT.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    private val client by lazy { OkHttpClient() }

    /** The server's time in ms from its Date header; 0 when no server is set or it can't be reached. */
    fun fetchServerTime(): Long {
        val info = CONTEXT.packageManager.getApplicationInfo(CONTEXT.packageName, PackageManager.GET_META_DATA)
        val server = info.metaData?.getString("OPENAPI_SERVER") ?: return 0L
        return runCatching {
            client.newCall(Request.Builder().url(server).head().build()).execute().use { response ->
                response.headers.getDate("Date")?.time ?: 0L
            }
        }.getOrDefault(0L)
    }

    companion object {
        val instance: OpenApi by lazy { OpenApi() }

        /** The application context. */
        val CONTEXT: Context
            get() = AppContextHolder.context
    }
}
