/*
 * Wraps a Kotlin Boolean lambda so code expecting a Java Consumer can call it.
 */
package app.cleaner

import java.util.function.Consumer

class BooleanCallback(val callback: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(t: Boolean) = callback(t)
}
