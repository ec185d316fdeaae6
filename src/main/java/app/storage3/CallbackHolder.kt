/*
 * Pairs a Callback that lists, counts, selects and resets items with a mutable cache of the same
 * type.
 */
package app.storage3

import java.util.ArrayList

class CallbackHolder<T : Any>(
    val callback: Callback<T>
) {
    val cache = ArrayList<T>()

    interface Callback<T> {
        fun items(): List<T>
        fun count(): Int
        fun select(position: Int)
        fun reset()
    }
}
