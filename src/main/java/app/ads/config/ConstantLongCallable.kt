/*
 * A Callable that returns the Long given to its constructor on every call.
 */
package app.ads.config

import java.util.concurrent.Callable

class ConstantLongCallable<V>(val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
