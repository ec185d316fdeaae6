package app.bootstrap

import android.util.Log

/** The app's event tracker: every event of the app goes through here, to the log. */
object EventDispatcher {
    private const val TAG = "Event"

    fun trackEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        Log.i(TAG, if (params.isEmpty()) name else "$name $params")
    }

    fun record(name: String) = trackEvent(name)

    fun report(event: Enum<*>) = trackEvent(event.name)
}
