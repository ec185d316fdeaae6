package app.config

/** The job result that a page is handling now; while one is set, further results wait. */
object ConfigHolder {
    var current: ResultHolder? = null
}
