package app.ad.manager

/** Something that the mediation layer reports about a loaded ad: its code and message. */
class AdEvent(val code: Int, val message: String) {

    /** The event as a log line reads it. */
    fun describe(): String = "$code $message"
}
