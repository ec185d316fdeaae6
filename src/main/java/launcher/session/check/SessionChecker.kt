package launcher.session.check

import android.app.Activity
import app.core.di.AppComponentHolder

/** Checks that the app was started through its own Application; otherwise the screen exits. */
class SessionChecker(private val callback: Callback) {

    interface Callback {
        fun onExit(message: String)
    }

    fun check(activity: Activity) {
        if (!AppComponentHolder.isReady()) {
            callback.onExit("${activity.javaClass.simpleName}: the app was not started")
        }
    }
}
