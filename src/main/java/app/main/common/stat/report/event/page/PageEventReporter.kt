package app.main.common.stat.report.event.page

import app.bootstrap.EventDispatcher

/** A page's events, sent through the app's event dispatcher. */
class PageEventReporter {
    enum class Action { RESET, TOGGLE }

    fun report(event: String) = EventDispatcher.record(event)

    fun reportReset() = EventDispatcher.report(Action.RESET)

    fun reportToggle() = EventDispatcher.report(Action.TOGGLE)
}
