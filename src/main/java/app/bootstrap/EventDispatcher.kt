package app.bootstrap

import app.binding.web.Tracker
import java.util.concurrent.CopyOnWriteArrayList

/** The app's event tracker: hands each analytics event to the trackers registered with it. */
object EventDispatcher {
    private val trackers = CopyOnWriteArrayList<Tracker>()

    /** The tracker itself, for the callers that ask for its instance. */
    val instance: EventDispatcher
        get() = this

    fun register(tracker: Tracker) {
        trackers.addIfAbsent(tracker)
    }

    fun broadcast(event: String, params: Map<String, String>) {
        trackers.forEach { it.trackEvent(event, params) }
    }

    fun logError(error: String) {
        trackers.forEach { it.logError(error) }
    }

    fun record(event: String) = broadcast(event, emptyMap())

    fun report(event: Enum<*>) = broadcast(event.name, emptyMap())

    fun report(event: Enum<*>, key: String, value: String) = broadcast(event.name, mapOf(key to value))

    fun track(event: String, params: Map<String, String>) = broadcast(event, params)

    fun track(event: String) = record(event)

    fun report(event: String, params: Map<String, String>) = broadcast(event, params)

    fun log(event: String) = record(event)

    fun trackEvent(event: String) = record(event)

    fun trackEvent(event: String, params: Map<String, String>) = broadcast(event, params)

    fun onEvent(event: String) = record(event)

    @JvmName("getTracker")
    fun getInstance() = this

    @JvmStatic
    fun onEvent(event: String, params: Map<String, String>) = broadcast(event, params)

    /** Sends [event] with its [value]. */
    fun onEvent(event: String, value: String) = broadcast(event, mapOf("value" to value))

    /** Sends [event] with its on/off [value]. */
    fun track(event: String, value: Boolean) = broadcast(event, mapOf("value" to value.toString()))

    /** Sends [event] with the values of [params] as its parameters. */
    fun broadcast(event: String, params: android.os.Bundle) =
        broadcast(event, params.keySet().associateWith { params.get(it)?.toString().orEmpty() })

    fun dispatch(event: String) = record(event)
    fun dispatch(event: String, params: Map<String, String>) = broadcast(event, params)
    fun logEvent(event: String) = record(event)
    fun track(event: Enum<*>) = report(event)

    /** The tracker as the lottery page reaches it (`EventReporter.Logger`). */
    val Logger: EventDispatcher get() = this

    fun report(event: String) = record(event)
    fun show(event: String) = record(event)
    fun play(event: String) = record(event)
    fun oi(event: String) = record(event)

    /** The source of the reward flow now running, that per-source reports name; none is set until a flow names one. */
    @Volatile
    var source: Enum<*>? = null

    /** Runs [block] with the current [source]; without one, nothing is reported. */
    fun dispatch(block: (Enum<*>) -> Unit) {
        source?.let(block)
    }
}
