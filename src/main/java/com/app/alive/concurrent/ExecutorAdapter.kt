package com.app.alive.concurrent

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** Runs each task handed to it on an Rx scheduler. */
class ExecutorAdapter(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
