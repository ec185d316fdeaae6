/*
 * Holds a millisecond time that defaults to construction time and can be reset to now.
 */
package app.time.model

open class Timestamp (
    var timeMillis: Long = System.currentTimeMillis()
) {
    open fun refreshTimestamp() {
        timeMillis = System.currentTimeMillis()
    }
}
