/*
 * Runs one ad presenter through an Android lifecycle. Attach binds a container and listeners, then
 * either registers this object as a lifecycle observer or, with no owner, runs the resume check at
 * once. Create events then start loading, and resume events show the ad. Subclasses supply
 * loading, the ad slot and the actual show through the three abstract methods. The state field and
 * the closed and shown flags are shared by every path, updateState reacts to each new state by
 * ordinal, and close detaches the observer and releases the container until the next attach.
 */
package app.ad.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ad.core.api.LogCategory
import app.ad.core.api.callback.AdListener
import app.ad.core.api.view.AdContainer
import app.ad.core.api.view.AdPresenter
import app.ad.core.logging.logDebug
import app.ad.loader.model.AdSlot
import app.ad.loader.state.AdLoadState
import app.ad.loader.state.AdViewHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseLifecycleObserver(
    @JvmField val lifecycleOwner: LifecycleOwner?
) : AdPresenter, LifecycleObserver {

    @JvmField
    var secondaryListener: AdListener? = null

    @JvmField
    var primaryListener: AdListener? = null

    @JvmField
    var viewHolder: AdViewHolder = AdViewHolder()

    /**
     * Holds the result of performShow, so a false result leaves the ad free to be shown on a later
     * resume or ready state; only attach resets it.
     */
    @JvmField
    val shown: AtomicBoolean = AtomicBoolean(false)

    /**
     * Changed here only through updateState; the enum's declaration order matters because onResume
     * compares against READY and other methods switch on ordinals.
     */
    @JvmField
    var state: AdLoadState = AdLoadState.IDLE

    /**
     * Set by close and onDestroy and cleared by attach; while it is true, showIfReady returns
     * early.
     */
    @JvmField
    var closed: AtomicBoolean = AtomicBoolean(false)

    companion object {
        init {
            // Decoded value is discarded.
            TextDecoder.decode(byteArrayOf(), 98)
        }
    }

    override fun attach(container: AdContainer, listener: AdListener?): Boolean {
        // Passes no secondary listener; the three-argument overload always returns true, so this
        // one does too.
        attach(container, listener, null)
        return true
    }

    override fun close() {
        LogCategory.LOADER.logDebug(
            StringDecoder.decode(byteArrayOf(), 4),
            StringDecoder.decode(byteArrayOf(), 129)
        )
        closed.set(true)
        // Removing the observer stops later resume and destroy callbacks from acting on a closed
        // presenter.
        resolveLifecycleOwner()?.lifecycle?.removeObserver(this)
        val holder = viewHolder
        // The container is closed before the reference is cleared, so the old container is
        // released and not just dropped.
        holder.container?.close()
        holder.container = null
    }

    /** Shows the ad unless closed, already shown, or the lifecycle is not resumed. */
    open fun showIfReady() {
        val category = LogCategory.LOADER
        category.logDebug(
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 131)
        )
        if (closed.get()) {
            category.logDebug(
                StringDecoder.decode(byteArrayOf(), 135),
                StringDecoder.decode(byteArrayOf(), 174)
            )
            return
        }
        if (shown.get()) {
            category.logDebug(
                StringDecoder.decode(byteArrayOf(), 70),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            return
        }
        val lifecycle = resolveLifecycleOwner()?.lifecycle
        // A missing lifecycle does not block showing: with no owner the check is skipped and
        // performShow runs directly.
        if (lifecycle != null && lifecycle.currentState != Lifecycle.State.RESUMED) {
            category.logDebug(
                StringDecoder.decode(byteArrayOf(), 156),
                StringDecoder.decode(byteArrayOf(), 22) + lifecycle.currentState + "]"
            )
            return
        }
        try {
            val result = performShow()
            // Storing the real result instead of true means a show that returns false can be
            // retried.
            shown.set(result)
            category.logDebug(
                TextDecoder.decode(byteArrayOf(), 153),
                StringDecoder.decode(byteArrayOf(), 124) + result + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes the ERROR state, and routing it through updateState lets that
            // method's ordinal switch show or close as well.
            updateState(AdLoadState.ERROR, e.message ?: "")
            LogCategory.LOADER.logDebug(
                TextDecoder.decode(byteArrayOf(), 134),
                StringDecoder.decode(byteArrayOf(), 65) + e.message
            )
        }
    }

    /** Falls back to the lifecycle owner of the current container when none was given. */
    fun resolveLifecycleOwner(): LifecycleOwner? {
        val owner = this.lifecycleOwner
        return owner ?: viewHolder.findLifecycleOwner()
    }

    override fun attach(
        container: AdContainer,
        listener: AdListener?,
        secondaryListener: AdListener?
    ): Boolean {
        closed.set(false)
        val holder = viewHolder
        // Any previous container is released before the new one is bound, so the presenter holds
        // at most one container.
        holder.container?.close()
        holder.container = null
        shown.set(false)
        container.bindOwner(toString())
        // This is assigned before resolveLifecycleOwner runs, so the fallback lookup through the
        // view holder sees the new container.
        viewHolder.container = container
        this.primaryListener = listener
        this.secondaryListener = secondaryListener
        val lifecycle = resolveLifecycleOwner()?.lifecycle
        if (lifecycle != null) {
            // Re-register so lifecycle callbacks are delivered again for the new container.
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        } else {
            // Without a lifecycle no callbacks will arrive, so the resume check runs now; onCreate
            // is not called on this path, so loading is not started here.
            onResume()
        }
        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LogCategory.LOADER.logDebug(
            TextDecoder.decode(byteArrayOf(), 93),
            TextDecoder.decode(byteArrayOf(), 41) + shouldLoadOnCreate()
        )
        if (shouldLoadOnCreate()) {
            startLoading()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogCategory.LOADER.logDebug(
            StringDecoder.decode(byteArrayOf(), 125),
            TextDecoder.decode(byteArrayOf(), 253) + state
        )
        // compareAndSet makes destroy handling run at most once, and not at all after close,
        // because close has already set the flag.
        if (closed.compareAndSet(false, true)) {
            updateState(AdLoadState.DESTROYED, "")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The enum comparison follows declaration order, so READY and every state declared after
        // it pass.
        val reachedReady = state >= AdLoadState.READY
        var shouldShow = false
        val hasAd = adSlot().currentAd != null
        val category = LogCategory.LOADER
        category.logDebug(
            StringDecoder.decode(byteArrayOf(), 14),
            TextDecoder.decode(byteArrayOf(), 59) + state +
                StringDecoder.decode(byteArrayOf(), 230) + hasAd
        )
        if (reachedReady && hasAd) {
            shouldShow = true
        }
        category.logDebug(
            StringDecoder.decode(byteArrayOf(), 202),
            TextDecoder.decode(byteArrayOf(), 1) + shouldShow
        )
        if (shouldShow) {
            showIfReady()
        }
    }

    fun shouldLoadOnCreate(): Boolean {
        // Loading is allowed only for these ordinals, so reordering AdLoadState changes which
        // states they select.
        val stateAllowsLoad = when (state.ordinal) {
            0, 4, 9, 10, 11 -> true
            else -> false
        }
        val noAd = adSlot().currentAd == null
        LogCategory.LOADER.logDebug(
            StringDecoder.decode(byteArrayOf(), 153),
            StringDecoder.decode(byteArrayOf(), 115) + state +
                TextDecoder.decode(byteArrayOf(), 181) + noAd
        )
        // A slot that already holds an ad blocks a reload even in an allowed state.
        return stateAllowsLoad && noAd
    }

    open fun updateState(state: AdLoadState, message: String) {
        // The state is stored before the switch, so the showIfReady or close triggered below sees
        // the new state.
        this.state = state
        when (state.ordinal) {
            // Ordinal 3 attempts a show, and ordinals 8 through 11 close the presenter, which also
            // unregisters the observer.
            3 -> showIfReady()
            8, 9, 10, 11 -> close()
            else -> {
            }
        }
    }

    /**
     * Called from onCreate only when shouldLoadOnCreate returns true.
     */
    abstract fun startLoading()

    /**
     * Read by onResume and shouldLoadOnCreate to check whether an ad is present.
     */
    abstract fun adSlot(): AdSlot

    /**
     * Returns whether the ad was shown; any exception it throws is caught by showIfReady and
     * turned into the ERROR state.
     */
    abstract fun performShow(): Boolean
}
