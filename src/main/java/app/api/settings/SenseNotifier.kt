/*
 * Callback contract for being told that a sense step has finished.
 */
package app.api.settings

interface SenseNotifier {
    fun notifySenseFinished()
}
