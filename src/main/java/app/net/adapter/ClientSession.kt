package app.net.adapter

import app.net.settings.Session
import com.app.main.image.net.ApiBase
import com.app.main.image.net.SessionToken
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The cloud API client of the photo effects; its server is the one [Session] sets. */
class ClientSession(token: SessionToken, region: String) : ApiBase("", "", token, region, Session()) {

    companion object {
        /** The HTTP client of the config services (their calls carry their own signature, so [requireAuth] adds nothing). */
        fun networkClient(enableLogging: Boolean, requireAuth: Boolean): OkHttpClient {
            val builder = OkHttpClient.Builder()
            if (enableLogging) {
                builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            }
            return builder.build()
        }
    }
}
