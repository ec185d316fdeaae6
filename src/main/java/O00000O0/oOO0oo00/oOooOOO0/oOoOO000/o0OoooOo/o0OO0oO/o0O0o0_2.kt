package O00000O0.oOO0oo00.oOooOOO0.oOoOO000.o0OoooOo.o0OO0oO

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** State checks and lifecycle helpers under the names the video player calls. */
object o0O0o0_2 {
    /** Fails when [expression] is false. */
    @JvmStatic
    fun oOoOoO0O(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    /** Adds [observer] to [lifecycle]. */
    @JvmStatic
    fun oooOooOO(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
