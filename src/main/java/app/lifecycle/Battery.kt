/*
 * Keeps one process-wide BatteryState for the device and pushes its changes to a LiveData holder
 * and to registered Listener callbacks. Calling trigger registers two broadcast receivers with the
 * application context. One receiver maps each of two actions straight to a charging flag of 1 or 0
 * and notifies listeners. The other reads level and status extras and republishes the state
 * without notifying listeners. Both receivers write through updateState and publishState, which
 * share the mutable state object and the stateNotifier's charging field. Until trigger runs, state
 * holds only the charging flag read once in init.
 */
package app.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.binding.web.Action
import app.callback.CallbackRegistry
import app.core.di.AppComponentHolder.baseAppComponent
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteCodec
import io.reactivex.rxjava3.functions.Consumer as EntryCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as ValueHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Tracks the charging state and the battery level of the device.
 */
object Battery : Action {

    /**
     * Callers add Listener objects here; updateState passes stateNotifier to dispatch, so
     * listeners get the charging flag, never the level.
     */
    val listeners: CallbackRegistry<Listener> = CallbackRegistry()

    /**
     * A coroutine context rather than a scope: SupervisorJob keeps one failed coroutine from
     * cancelling the others launched on mainScope.
     */
    private val scope = Dispatchers.Default + SupervisorJob()

    /**
     * Runs on Dispatchers.Default; publishState overrides this with Main.immediate for its
     * LiveData write.
     */
    private val mainScope = CoroutineScope(scope)

    /**
     * Only publishState writes this holder, and always from the main dispatcher.
     */
    private val stateHolder = ValueHolder<BatteryState>()

    /**
     * Created on first access, which happens in init on API 23 and later; on older devices init
     * never touches it.
     */
    private val batteryManager = lazy {
        val application = baseAppComponent.application
        val bytes = byteArrayOf()
        ByteCodec.unmask(bytes, 205)
        application.getSystemService(String(bytes, Charsets.UTF_8)) as BatteryManager
    }

    /**
     * Mutated in place by updateState and the connection receiver, and replaced by publishState.
     */
    var state = BatteryState()

    init {
        // isCharging needs API 23, so older devices start as not charging (0) rather than keeping
        // BatteryState's default.
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.value.isCharging) 1 else 0
        } else 0
    }

    /**
     * The receivers pass 1 or 0. The notifier's charging is set even when publish is false, so the
     * next dispatch carries the latest value; only publish true posts the state and dispatches, so
     * updateState(0, false) changes fields silently.
     */
    fun updateState(charging: Int, publish: Boolean) {
        state.charging = charging
        if (publish) publishState(state)
        stateNotifier.charging = charging
        if (publish) mainScope.launch {
            listeners.dispatch(stateNotifier)
        }
    }

    /**
     * Main.immediate is needed because LiveData.setValue must run on the main thread; when the
     * caller is already on it, the write happens without a dispatch hop.
     */
    fun publishState(state: BatteryState) {
        this.state = state
        mainScope.launch(Dispatchers.Main.immediate) {
            stateHolder.value = state
        }
    }

    /**
     * Registers both receivers in list order; each registrar catches its own failure, so one
     * failed registration does not stop the other.
     */
    override fun trigger() {
        val bytes = byteArrayOf()
        ByteCodec.unmask(bytes, 248)
        logger.i(String(bytes, Charsets.UTF_8))
        // trigger all receivers
        receivers.forEach { it.trigger() }
    }

    /**
     * level stays 0 until the connection receiver reports one.
     */
    class BatteryState {
        var level: Int = 0
        var charging: Int = BatteryManager.BATTERY_STATUS_UNKNOWN

        /** [level] under the name the battery-runtime popup reads. */
        val percent: Int get() = level

        /** [charging] under the name the content sources read it by: 1 while charging. */
        val status: Int get() = charging
    }

    // region Receivers
    val receivers = listOf(
        PowerConnectionRegistrar(),
        PowerStateRegistrar()
    )

    /**
     * Watches two actions that set charging on or off directly, without reading any extras.
     */
    class PowerStateRegistrar : Action {
        val receiver = lazy {
            PowerStateReceiver()
        }

        private val context: Context
            get() = baseAppComponent.application

        // A second trigger registers the same lazily created receiver instance again.
        override fun trigger() {
            val filter = IntentFilter()
            val actionBytes = byteArrayOf()
            ByteCodec.unmask(actionBytes, 46)
            filter.addAction(
                String(actionBytes, Charsets.UTF_8)
            )
            val otherActionBytes = byteArrayOf()
            ByteCodec.unmask(otherActionBytes, 178)
            filter.addAction(
                String(otherActionBytes, Charsets.UTF_8)
            )
            // A failed registration is only logged, and the receiver stays unregistered.
            try {
                context.registerReceiver(receiver.value, filter)
            } catch (e: Exception) {
                val bytes = byteArrayOf()
                ByteCodec.unmask(bytes, 152)
                logger.e(e, String(bytes, Charsets.UTF_8))
            }
        }

        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A broadcast missing its context, intent or action is dropped.
                context ?: return
                intent ?: return
                intent.action ?: return

                val actionBytes = byteArrayOf()
                ByteCodec.unmask(actionBytes, 46)
                if (
                    String(actionBytes, Charsets.UTF_8) == intent.action
                ) {
                    val messageBytes = byteArrayOf()
                    ByteCodec.unmask(messageBytes, 131)
                    logger.i(String(messageBytes, Charsets.UTF_8))
                    // The first action means charging, so state becomes 1 and listeners are
                    // notified; an action matching neither branch is ignored.
                    updateState(1, true)
                } else {
                    val otherActionBytes = byteArrayOf()
                    ByteCodec.unmask(otherActionBytes, 178)
                    if (
                        String(otherActionBytes, Charsets.UTF_8) == intent.action
                    ) {
                        val messageBytes = byteArrayOf()
                        ByteCodec.unmask(messageBytes, 15)
                        logger.i(String(messageBytes, Charsets.UTF_8))
                        updateState(0, true)
                    }
                }
            }

        }
    }

    /**
     * Watches one action whose intent carries level and status extras.
     */
    class PowerConnectionRegistrar : Action {
        val receiver = lazy {
            PowerConnectionReceiver()
        }

        private val context: Context
            get() = baseAppComponent.application

        override fun trigger() {
            val filter = IntentFilter()
            val bytes = byteArrayOf()
            ByteCodec.unmask(bytes, 15)
            val ifilter = String(bytes, Charsets.UTF_8)
            filter.addAction(ifilter)
            try {
                context.registerReceiver(receiver.value, filter)
            } catch (e: Exception) {
                val messageBytes = byteArrayOf()
                ByteCodec.unmask(messageBytes, 158)
                logger.e(e, String(messageBytes, Charsets.UTF_8))
            }
        }

        class PowerConnectionReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                context ?: return
                intent ?: return
                intent.action ?: return

                val actionBytes = byteArrayOf()
                ByteCodec.unmask(actionBytes, 15)
                val action = String(actionBytes, Charsets.UTF_8)
                if (action == intent.action) {
                    val levelExtra = byteArrayOf()
                    ByteCodec.unmask(levelExtra, 78)
                    // A missing level extra gives 0, and a missing status gives -1, which counts
                    // as not charging.
                    val level = intent.getIntExtra(String(levelExtra, Charsets.UTF_8), 0)
                    val statusExtra = byteArrayOf()
                    ByteCodec.unmask(statusExtra, 212)
                    val status = intent.getIntExtra(String(statusExtra, Charsets.UTF_8), -1)
                    // Full counts as charging, so status FULL yields updateState(1, false), while
                    // DISCHARGING yields 0.
                    val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                            || status == BatteryManager.BATTERY_STATUS_FULL
                    // With publish false this path notifies no listeners; the state is posted
                    // below only after level is set, so observers see both fields updated
                    // together.
                    updateState(if (isCharging) 1 else 0, false)
                    val messageBytes = byteArrayOf()
                    ByteCodec.unmask(messageBytes, 157)
                    logger.i(
                        "${String(messageBytes, Charsets.UTF_8)} $level" +
                                "${StringDecoder.decode(byteArrayOf(), 129)}$isCharging"
                    )
                    state.level = level
                    publishState(state)
                }
            }
        }
    }
    // endregion

    // region Listeners
    fun interface Listener {
        /**
         * Called with stateNotifier's charging flag, 1 or 0.
         */
        fun onStateChanged(batteryLevel: Int)
    }

    /**
     * A single shared adapter handed to listeners.dispatch; it forwards its current charging field
     * to each Listener it is given.
     */
    private val stateNotifier = object : EntryCallback<Listener> {
        var charging: Int = 0
        override fun accept(t: Listener) {
            (t as Listener?)?.onStateChanged(charging)
        }
    }
    // endregion

    val logger: LogManager.Logger
        get() {
            // Strings are stored XOR-chained; undo the chain, then the key on the first byte.
            val bytes = byteArrayOf()
            // The logger is looked up anew on each access of this property; nothing is cached.
            ByteCodec.unmask(bytes, 109)
            return LogManager.getLogger(String(bytes, Charsets.UTF_8))
        }

    /**
     * The power-reminder popup's page (the scene result page): [listener] is told the page, whether the popup was
     * confirmed and the battery level at that time.
     */
    fun addOnBatteryStateChangedListener(
        listener: (androidx.fragment.app.Fragment, Boolean, Int) -> Unit
    ): androidx.fragment.app.Fragment =
        app.scenes.result.listener.ResultListener.wrap(object : app.media.model.OnDismissListener<androidx.fragment.app.Fragment, Boolean> {
            // Reads state.level when the page is dismissed, not when the listener was added, so it
            // reports the latest published level.
            override fun onDismissed(view: androidx.fragment.app.Fragment, confirmed: Boolean) {
                listener(view, confirmed, state.level)
            }
        })
}
