package app.core.common.callback

import app.media.model.TriConsumer

/** A task run's progress listener: [onProgress] hears the task count, the index of the task that ended and whether it passed. */
interface ItemClickListener<A, B, C> : TriConsumer<A, B, C> {
    fun onProgress(total: A, position: B, finished: C)

    override fun accept(first: A, second: B, third: C) = onProgress(first, second, third)
}
