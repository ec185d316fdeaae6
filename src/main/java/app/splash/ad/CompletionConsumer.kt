/*
 * Callback that casts its value to Boolean, then runs the before action, decrements the shared
 * counter and runs the after action, in that order.
 */
package app.splash.ad

import app.splash.sdk.function.Callback
import java.util.concurrent.atomic.AtomicInteger

class CompletionConsumer<T>(
    val onBeforeDecrement: Runnable,
    val pending: AtomicInteger,
    val onAfterDecrement: Runnable
) : Callback {
    override fun accept(value: Any?) {
        val done = value as Boolean
        onBeforeDecrement.run()
        pending.decrementAndGet()
        onAfterDecrement.run()
    }
}
