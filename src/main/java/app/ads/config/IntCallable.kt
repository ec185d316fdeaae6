/*
 * Wraps a fixed Int in a Callable that returns it unchanged on every call.
 */
package app.ads.config

import java.util.concurrent.Callable

class IntCallable<V>(@JvmField val value: Int) :
    Callable<Int> {
    public override fun call(): Int {
        return value
    }
}
