/*
 * Concrete binding that registers itself on the EventBus and forwards its lifecycle states to a
 * StateSink. Before forwarding IDLE and fragment states, it resolves them against the ad cache.
 * register starts the timer with the request's start delay, sets LOADING, joins the registry and
 * notifies the bus. When IDLE or fragment arrives with no controller bound, it tries to borrow one
 * from AdCache. The sink then receives IDLE if an ad is bound and onPause if none was found.
 * release leaves the registry and the binding's slot, and closes the bound ad through the ad
 * manager.
 */
package app.state.binding.transition

import app.ad.manager.core.AdManagerHolder as AdManager
import app.ad.manager.core.AdManagerHolder
import app.ads.common.media.StateSink
import app.ads.common.sdk.api.LogLevel
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.ads.common.sdk.logging.log
import app.ads.cache.store.AdCache
import ad.loader.slot.EventBus
import app.ads.nativead.view.LifecycleState
import app.ads.nativead.view.NativeAdController
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextJoiner
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class ChildBinding(
    override val request: Request2,
    override val entry: TypedEntry,
    private val sink: StateSink<LifecycleState, String>,
) : BaseBinding(request, entry) {

    /**
     * The log tag is built from a decoded prefix, the entry key and a closing bracket.
     */
    private val tag = TextJoiner.joinWithChar(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 67)),
        entry.entryKey,
        ']'
    )

    override fun stateCode() = request.code
    /**
     * The retry limit is read from the request's timeout field.
     */
    override fun retryLimit() = request.timeout

    override fun register() {
        startTimer(request.startDelay)
        val eventBus = EventBus.instance()
        // LOADING is set before the binding joins the registry, so the bus is notified only after
        // the state has changed.
        changeState(LifecycleState.LOADING)
        eventBus.registry.bindings.add(this)
        eventBus.notifyChanged()
    }

    override fun bind(controller: NativeAdController?) {
        super.bind(controller)
        // Both the controller and its ad must be non-null. Otherwise the assertions throw
        // NullPointerException after the base bind has already stored the controller.
        controller!!.ad!!.setMode(1)
    }

    override fun onStateChanged(state: LifecycleState, reason: String) {
        LogLevel.DEBUG.log(
            tag,
            TextJoiner.joinEncodedWithText(
                byteArrayOf(),
                58,
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 54)).append(state),
                reason
            )
        )
        // Every state other than IDLE and fragment goes to the sink unchanged, with its original
        // reason.
        when (state) {
            LifecycleState.IDLE, LifecycleState.fragment -> {
                // 尚未绑定广告时，从缓存中借一个
                val borrowed: Boolean
                var message = ""
                // A controller that is already bound counts as borrowed without a cache lookup.
                if (surfaceListener == null) {
                    val ad = AdCache.instance().acquireEntry(entry)
                    if (ad != null) {
                        bind(ad)
                        borrowed = true
                    } else {
                        // For fragment the message stays empty. Only an IDLE miss gets a message
                        // that includes the entry key.
                        if (state != LifecycleState.fragment) {
                            message = TextJoiner.joinEncoded(
                                byteArrayOf(),
                                73,
                                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 212)).append(entry.entryKey)
                            )
                        }
                        borrowed = false
                    }
                } else {
                    borrowed = true
                }
                LogLevel.DEBUG.log(
                    tag,
                    TextJoiner.joinEncodedWithText(
                        byteArrayOf(),
                        68,
                        StringBuilder().append(StringCipher.decode(byteArrayOf(), 153)).append(borrowed),
                        message
                    )
                )

                // For these two states the incoming reason is replaced by message. So a fragment
                // state with a cached ad reaches the sink as IDLE with an empty message, and an
                // IDLE miss reaches it as onPause.
                if (borrowed) {
                    sink.push(LifecycleState.IDLE, message)
                } else {
                    sink.push(LifecycleState.onPause, message)
                }
            }
            else -> sink.push(state, reason)
        }
    }

    override fun release() {
        super.release()
        cancelTimer()
        val eventBus = EventBus.instance()
        eventBus.registry.bindings.remove(this)
        // The binding is also removed from the slot the bus finds for it, if there is one.
        val slot = eventBus.findSlot(this)
        if (slot != null) {
            slot.members.bindings.remove(this)
        }
        val controller = surfaceListener
        if (controller != null) {
            val adManager = AdManagerHolder.manager
            val ad = controller.ad
            // An ad is closed only if it is still attached to the controller.
            if (ad != null) {
                AdManager.manager.closeAd2(ad)
            }
        }
    }
}
