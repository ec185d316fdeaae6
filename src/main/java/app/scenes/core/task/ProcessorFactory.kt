package app.scenes.core.task

/** Whether scene pages may be offered: a card that has just run turns it off. */
class ProcessorFactory private constructor() {
    var isEnabled: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        val instance: ProcessorFactory by lazy { ProcessorFactory() }
    }
}
