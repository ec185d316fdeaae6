package app.binding.web

/// Interface for tracking events in mobile applications
interface Tracker {
    fun trackEvent(name: String, event: Map<String, String>)
    fun logError(error: String?)
}
