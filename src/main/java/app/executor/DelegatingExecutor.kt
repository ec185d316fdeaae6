package app.executor

import java.util.concurrent.Executor
import stream.core.TaskScheduler

class DelegatingExecutor(@JvmField val delegate: TaskScheduler) : Executor {
    override fun execute(command: Runnable) {
        delegate.schedule(command)
    }
}
