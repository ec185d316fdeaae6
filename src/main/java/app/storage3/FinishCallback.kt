/*
 * A no-op singleton function; invoking it does nothing.
 */
package app.storage3

object FinishCallback : () -> Unit {
    override fun invoke() {
    }
}
