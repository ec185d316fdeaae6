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
    open fun nextDelayMillis(trys: Int): Long = getRetryDelay(trys)

    /** The same wait under the other names that jobs override; a job overrides one of them. */
    open fun getRetryDelay(retryCount: Int): Long = getRepeatIntervalMillis(retryCount)

    open fun getRepeatIntervalMillis(t: Int): Long = getBackoffMillis(t)

    open fun getBackoffMillis(i: Int): Long = TimeUnit.MINUTES.toMillis(15)
}
