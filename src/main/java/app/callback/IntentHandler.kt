/*
 * Start and stop hooks on a context and intent, each returning an Int.
 */
package app.callback

import android.content.Context
import android.content.Intent

interface IntentHandler {
    fun onStart(context: Context, intent: Intent): Int
    fun onStop(context: Context, intent: Intent): Int
}
