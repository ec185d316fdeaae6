/*
 * Turns lifecycle events and broadcasts into refresh requests for an UpdateListener. A host's
 * ON_CREATE calls start and ON_DESTROY calls stop, and the atomic running flag makes a repeated
 * start or stop return at once. start can register the receiver for two actions on the application
 * context, then starts the one-shot tasks, whose callbacks come back through trigger. Every path,
 * whether from tasks or onReceive, ends in requestRefresh, which drops the request on a timer,
 * enabled or RefreshGuard check before calling the listener.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringTable
import app.lifecycle.observer.EventObserver
import core.state.guard.refresh.RefreshGuard
import app.util.bytes.ByteStrings as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.common.kit.ext.lifecycle.observe.attach as attachObserver
import app.screen.events.OneShotTask
import app.screen.events.ScreenStateMonitor
import app.binding.web.ElapsedTimer
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The primary constructor takes only the listener; the secondary ones swap in a tagged logger or
 * adapt a Callback.
 */
class LifecycleReceiver(
    private val listener: UpdateListener
) : BroadcastReceiver() {

    fun interface UpdateListener {
        fun onUpdate(source: String)
    }

    /** The refresh listener in the shape the second splash hands it over. */
    interface Callback {
        fun onEvent(value: String)
    }

    // While set, the receiver is never registered with the application context.
    private val skipRegistration = true

    /**
     * The tag constructor replaces this with a tagged logger when the tag is not empty.
     */
    private var logger = LogManager.defaultLogger()
    /**
     * When false, requestRefresh logs and drops every request.
     */
    private var enabled = true

    private val timer = ElapsedTimer()
    /**
     * compareAndSet lets only one caller go from stopped to started and back, so a second start
     * before stop does nothing.
     */
    private val running = AtomicBoolean(false)

    private var tasks: List<OneShotTask> = emptyList()
    /**
     * Declared before init because Kotlin runs property initializers and init blocks in order, so
     * trigger is already set when ScreenStateMonitor receives it.
     */
    private val trigger = Consumer<String> { source ->
        requestRefresh(source)
    }

    /**
     * tasks is replaced only by a non-empty list; as built here it holds exactly one
     * ScreenStateMonitor.
     */
    init {
        val list = mutableListOf<OneShotTask>().apply {
            add(ScreenStateMonitor(trigger))
        }
        if (list.isNotEmpty()) {
            tasks = list
        }
    }

    constructor(tag: String, listener: UpdateListener) : this(listener) {
        if (tag.isNotEmpty()) {
            logger = LogManager.forTag(TextDecoder.decode(byteArrayOf(), 160) + tag)
        }
    }

    /**
     * Wraps the Callback in an UpdateListener so both constructors share one delivery path.
     */
    constructor(tag: String, callback: Callback) : this(tag, UpdateListener { callback.onEvent(it) })

    /** Starts and stops the receiver with [host]'s lifecycle. */
    fun register(host: LifecycleOwner) = observeLifecycle(host)

    fun start() {
        if (!running.compareAndSet(false, true)) return

        logger.info(oOooO00O.o0o00o(byteArrayOf(), 226))

        try {
            if (!skipRegistration) {
                val application = AppComponentHolder.baseAppComponent.application()
                val filter = IntentFilter().apply {
                    addAction(xorDecode(byteArrayOf(), 21))
                    addAction(ACTION_REFRESH)
                }
                application.registerReceiver(this, filter)
            }

            // Tasks start after registration, so a failure while registering means no task is
            // started.
            tasks.forEach { it.start() }

        } catch (e: Exception) {
            // Because running is already true here, stop resets it and a later start can try
            // again.
            stop()
        }
    }

    fun stop() {
        if (!running.compareAndSet(true, false)) return
        logger.info(oOooO00O.o0o00o(byteArrayOf(), 68))

        try {
            if (!skipRegistration) {
                AppComponentHolder.baseAppComponent.application().unregisterReceiver(this)
            }

            tasks.forEach { task ->
                if (task.running.compareAndSet(false, true)) {
                    task.stop()
                }
            }
        } catch (e: Exception) {
            // Failures while unregistering or stopping tasks are only printed; running stays
            // false.
            e.printStackTrace()
        }
    }

    fun requestRefresh(source: String) {
        // Only a result of exactly -1 drops the request; any other value, positive or zero, lets
        // it continue.
        val wait = timer.remainingFor(500)
        if (wait == -1L) {
            logger.info(xorDecode(byteArrayOf(), 35))
            return
        }

        if (!enabled) {
            logger.info(TextDecoder.decode(byteArrayOf(), 158))
            return
        }

        // Unlike the checks above, a blocked guard drops the request without logging.
        if (RefreshGuard.isBlocked()) return

        listener.onUpdate(source)
    }

    fun observeLifecycle(host: LifecycleOwner) {
        // register and this method do the same thing; the observer is attached to the host's
        // lifecycle.
        host.lifecycle.attachObserver(LifecycleStateObserver())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent is ignored before any logging.
        if (context == null || intent == null) return

        val action = intent.action
        logger.debug(TextDecoder.decode(byteArrayOf(), 27) + action)

        if (action == xorDecode(byteArrayOf(), 21)) {
            val reason = intent.getStringExtra(EXTRA_SOURCE)
            logger.debug(oOooO00O.o0o00o(byteArrayOf(), 187) + reason)

            val source = TextDecoder.decode(byteArrayOf(), 170)
            // Skipped and ignored reasons do nothing; any other reason, including a missing extra
            // (null), goes to the else branch and requests a refresh.
            when (reason) {
                REASON_SKIPPED, REASON_IGNORED -> { }

                // requestRefresh checks RefreshGuard again, so a guarded reason is checked twice.
                REASON_GUARDED -> if (!RefreshGuard.isBlocked()) requestRefresh(source)
                REASON_DIRECT -> requestRefresh(source)
                else -> requestRefresh(source)
            }
        } else if (action == ACTION_REFRESH) {
            intent.getStringExtra(EXTRA_SOURCE)
            val trigger = intent.getStringExtra(oOooO00O.o0o00o(byteArrayOf(), 31))
            val source = oOooO00O.o0o00o(byteArrayOf(), 141)

            // Any other value of this extra, including null, is ignored.
            if (trigger == TYPE_REFRESH) {
                requestRefresh(source)
            }
        }
    }

    inner class LifecycleStateObserver : EventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                // The receiver stays active from create to destroy, not just while the host is
                // resumed.
                Lifecycle.Event.ON_CREATE -> start()
                Lifecycle.Event.ON_DESTROY -> stop()
                else -> {}
            }
        }
    }

    companion object {
        val EXTRA_SOURCE = byteArrayOf().let { bytes ->
            StringTable.decode(bytes, 2)
            String(bytes, Charsets.UTF_8)
        }

        /**
         * These constants are computed once, when the companion object is first initialized.
         */
        val REASON_DIRECT =
            byteArrayOf().let { MessageFormatter.decode(it, 232, it, Charsets.UTF_8) }

        val REASON_GUARDED =
            byteArrayOf().let { MessageFormatter.decode(it, 35, it, Charsets.UTF_8) }

        val REASON_IGNORED =
            byteArrayOf().let { MessageFormatter.decode(it, 99, it, Charsets.UTF_8) }

        val REASON_SKIPPED =
            byteArrayOf().let { MessageFormatter.decode(it, 66, it, Charsets.UTF_8) }

        val TYPE_REFRESH =
            byteArrayOf().let { MessageFormatter.decode(it, 7, it, Charsets.UTF_8) }

        private val ACTION_REFRESH =
            byteArrayOf().let { MessageFormatter.decode(it, 70, it, Charsets.UTF_8) }

        // Each byte is chained with its predecessor, then the first byte is unmasked with the key.
        private fun xorDecode(bytes: ByteArray, key: Int): String {
            // Going from the last index down means each byte is XORed with its neighbour before
            // that neighbour changes: for [a, b, c], c becomes c^b, then b becomes b^a, then a
            // becomes a^key.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
