/*
 * Wraps a Boolean lambda as a function object that forwards each call to it.
 */
package app.storage

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback.invoke(value)
    }
}
