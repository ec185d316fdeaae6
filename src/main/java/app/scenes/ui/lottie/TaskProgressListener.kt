package app.scenes.ui.lottie

import app.media.model.TriConsumer

/** A task run's progress as the speed test page hears it: task count, index of the task that ran, whether it ran. */
interface TaskProgressListener : TriConsumer<Any, Any, Any> {
    fun onUpdate(pos: Any, pos2: Any, type: Any)

    override fun accept(first: Any, second: Any, third: Any) = onUpdate(first, second, third)
}
