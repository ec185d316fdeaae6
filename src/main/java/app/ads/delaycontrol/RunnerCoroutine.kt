package app.ads.delaycontrol

import app.core.step.Delayer
import kotlinx.coroutines.CoroutineScope

/** Builds a coroutine block that suspends until the given delayer has finished. */
fun runner(delayer: Delayer): suspend CoroutineScope.() -> Unit = {
    delayer.awaitResult()
}
