/*
 * Declares two setBadge overloads, one taking a count and one a visibility flag.
 */
package app.lazy

interface BadgeSetter {

    fun setBadge(count: Int)

    fun setBadge(visible: Boolean)
}
