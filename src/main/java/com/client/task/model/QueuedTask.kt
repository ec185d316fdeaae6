package com.client.task.model

import app.job.Job

/** A task for the app's task queue, with its priority. */
class QueuedTask(val priority: Int, private val task: Runnable) : Job {
    override fun run(): Boolean {
        task.run()
        return true
    }
}
