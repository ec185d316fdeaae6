package app.util

/** An event a view model hands on to its screen. */
interface ResultEvent

/** Keeps the events a view model posts, in order, until they are cleared. */
class ResultBuffer {
    private val events = ArrayDeque<ResultEvent>()

    @Synchronized
    fun push(event: ResultEvent) {
        events.addLast(event)
    }

    @Synchronized
    fun clear() {
        events.clear()
    }
}
