package app.core.module.ad.common.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Runs a task once after a delay in [scope] (see [TimeoutBlock]), unless its [Handle] is cancelled first. */
class TimeoutTimer(val scope: CoroutineScope) {

    /** One pending time-out: [cancel] keeps its task from running. */
    class Handle {
        @Volatile
        var cancelled: Boolean = false
            private set

        fun cancel() {
            cancelled = true
        }
    }
}

/** The coroutine body of a [TimeoutTimer]: waits [delayMs], then runs [task] unless [handle] was cancelled meanwhile. */
@Suppress("FunctionName")
fun TimeoutBlock(
    timer: TimeoutTimer,
    delayMs: Long,
    handle: TimeoutTimer.Handle,
    task: Runnable,
): suspend CoroutineScope.() -> Unit = {
    delay(delayMs)
    if (!handle.cancelled && timer.scope.isActive) {
        task.run()
    }
}
