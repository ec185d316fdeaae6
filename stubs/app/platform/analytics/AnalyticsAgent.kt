// Stand-in for the analytics SDK's agent (the GDT analytics facade): the SDK is not served, so each event is written to the Android log.
package app.platform.analytics

import android.content.Context
import android.util.Log

/** Sends analytics events (name and parameters) for the app. */
class AnalyticsAgent private constructor() {

    fun event(context: Context, name: String?, params: Map<String, String>) {
        Log.i("AnalyticsAgent", "${context.packageName} $name $params")
    }

    companion object {
        private val shared by lazy { AnalyticsAgent() }

        @JvmStatic
        fun getInstance(): AnalyticsAgent = shared
    }
}
