package app.proxy.worker

import java.util.concurrent.TimeUnit

/**
 * A background job that the worker runs again while it says it is retriable, after the delay it
 * asks for.
 */
abstract class BaseRetryable {

    /** Does the job; true when it succeeded. */
    abstract suspend fun doWork(): Boolean

    /** Whether the job should run again. */
    open fun isRetriable(): Boolean = true

    /** The wait before the next run, after [trys] runs; WorkManager's shortest period by default. */
    open fun nextDelayMillis(trys: Int): Long = TimeUnit.MINUTES.toMillis(15)
}
