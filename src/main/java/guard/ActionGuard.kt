package guard

import android.os.SystemClock
import androidx.fragment.app.Fragment

/** A guard over [fragment]'s actions: see [ActionGuard.proceed]. */
fun actionGuard(fragment: Fragment) = ActionGuard(fragment)

class ActionGuard(private val fragment: Fragment) {

    /** Runs [action] while the fragment is on screen, at most once in [INTERVAL_MS] (a double tap runs it once). */
    fun proceed(action: () -> Unit) {
        if (!fragment.isAdded || fragment.activity?.isFinishing != false) return
        val now = SystemClock.elapsedRealtime()
        if (now - lastRun < INTERVAL_MS) return
        lastRun = now
        action()
    }

    companion object {
        const val INTERVAL_MS = 500L
        private var lastRun = -INTERVAL_MS
    }
}
