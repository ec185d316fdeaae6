/*
 * Stores callbacks keyed by hash code and runs an action on each one under a single lock on the
 * map, so a failing callback does not stop the rest.
 */
package app.callback

import android.util.ArrayMap
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

class CallbackRegistry<CB : Any> {
    val callbacks = ArrayMap<Int, CB>()

    /**
     * 注册回调
     */
    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // A later callback whose hash code is already a key is ignored, even if it is a
            // different object.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback)
            }
        }
    }

    /**
     * 分发
     */
    fun dispatch(action: oOO0o0OO<CB>) {
        synchronized(callbacks) {
            for (i in 0 until callbacks.size) {
                val cb = callbacks.valueAt(i)
                try {
                    action.accept(cb)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
