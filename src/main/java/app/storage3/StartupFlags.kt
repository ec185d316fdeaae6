/*
 * Process-wide startup state: an empty tags array and an initialized flag starting false.
 */
package app.storage3

object StartupFlags {
    val tags = arrayOf<String>()
    var initialized = false
}
