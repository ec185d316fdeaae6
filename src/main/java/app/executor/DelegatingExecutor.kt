/*
 * Adapts an RxJava Scheduler to Executor by passing each command to scheduleDirect.
 */
package app.executor

import java.util.concurrent.Executor
import io.reactivex.rxjava3.core.Scheduler as TaskScheduler

class DelegatingExecutor(@JvmField val delegate: TaskScheduler) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
