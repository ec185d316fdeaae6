package app.cleaner.mode

import app.cleaner.TaskRegistry

/** The clean mode, which decides which cards a card's page may suggest; the card registry's mode reads it. */
class CleanModeConfig private constructor() {

    var mode: TaskRegistry.Mode = TaskRegistry.Mode.FULL

    fun isSimpleMode(): Boolean = mode == TaskRegistry.Mode.SIMPLE

    companion object {
        private val shared: CleanModeConfig by lazy { CleanModeConfig() }

        @JvmStatic
        fun getInstance(): CleanModeConfig = shared
    }
}
