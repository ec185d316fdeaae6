/*
 * Writes info-level log lines, with an optional throwable, only while OpenApi reports debug mode
 * as on.
 */
package app.openapi.prefs

import android.util.Log
import app.openapi.OpenApi

object DebugLog {
    fun logInfo(tag: String, msg: String, e: Throwable? = null) {
        if (OpenApi.instance.isDebug) {
            Log.i(tag, msg, e)
        }
    }
}
