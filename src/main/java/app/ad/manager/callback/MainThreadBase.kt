package app.ad.manager.callback

import android.os.Handler
import android.os.Looper
import app.ads.nativead.view.LifecycleState
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base class that marshals state updates to the main thread.
 *
 * @property elapsedMillis time since object creation.
 */
abstract class MainThreadBase : TimeoutCallback() {
    val handler: Handler = Handler(Looper.getMainLooper())
    val startTime = System.currentTimeMillis()
    open var state: LifecycleState = LifecycleState.INITIAL

    val elapsedMillis: Long
        get() = System.currentTimeMillis() - startTime

    val loaded = AtomicBoolean(false)
    val timedOut = AtomicBoolean(false)
    val shown = AtomicBoolean(false)
    val closed = AtomicBoolean(false)
    open var started = AtomicBoolean(false)
    open var clicked = AtomicBoolean(false)
    open var rewarded = AtomicBoolean(false)
    open var failed = AtomicBoolean(false)
    open var destroyed = AtomicBoolean(false)
    val completed = AtomicBoolean(false)
    val settingsStore = AtomicBoolean(false)

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 104)
        }
    }

    fun dispatchState(newState: LifecycleState, message: String = "") {
        val consumer = ResultConsumer(newState, this, message)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true)
        } else {
            handler.post(ResultRunnable(consumer))
        }
    }

    val isShown: Boolean
        get() = shown.get()

    /** [elapsedMillis] under the name that the ad slot bindings log. */
    fun elapsedTime(): Long = elapsedMillis

    /** Milliseconds since the request began (written into each callback's log line). */
    fun onPause(): Long = elapsedMillis

    /** True once the load has begun, so that a reconnect goes on with it. */
    fun isChained(): Boolean = started.get()

    /** Marks the load begun. */
    fun beginLoad() {
        started.set(true)
    }

    /** Reports [newState]. */
    fun transition(newState: LifecycleState) = dispatchState(newState)

    /** Marks the request failed and reports [newState] with [message]. */
    fun fail(newState: LifecycleState, message: String) {
        failed.set(true)
        dispatchState(newState, message)
    }

    /** Updates the state synchronously. */
    open fun setState(state: LifecycleState, message: String) {
        this.state = state
    }
}
