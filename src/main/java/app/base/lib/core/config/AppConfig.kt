package app.base.lib.core.config

import android.os.SystemClock

/** The app's run-time marks: [record] notes when a mark (such as a page's start) was last reached. */
class AppConfig private constructor() {
    private val records = HashMap<String, Long>()

    fun record(mark: String) {
        records[mark] = SystemClock.elapsedRealtime()
    }

    companion object {
        val instance: AppConfig by lazy { AppConfig() }
    }
}
