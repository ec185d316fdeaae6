/*
 * Declares a single no-argument callback, trigger, for callers to run.
 */
package app.binding.web

interface Action {
    fun trigger()
}
