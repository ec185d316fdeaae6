/*
 * Binds one Request2 to a placement's cached ad and reports its lifecycle to an optional callback.
 * On AD_LOADED it attaches a CacheEntry from AdCache if none is bound yet, logs whether that
 * worked, reports AD_READY and then releases the task. Other states are forwarded as UI states;
 * impression, interaction, dismissal and locking release the task first. A timeout extends the
 * task and re-adds it to EventBus. Weight and priority come straight from the request.
 */
package app.ads.cache.store

import app.ads.nativead.view.LifecycleState
import app.logging.LogHelper
import app.logging.ext.info
import app.media.model.ResultCallback
import app.ads.cache.task.CacheTask as BaseBinding
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilderHelper
import app.ui.tile.ClickEvent
import ad.loader.slot.EventBus
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CacheRequest(
    private val request: Request2,
    private val placement2: TypedEntry,
    private val callback: ResultCallback<ClickEvent<Request2>>?
) : BaseBinding(request, placement2) {

    /**
     * Log tag made of a StringDecoder prefix and the placement id, closed with ']'.
     */
    private val logTag2 = StringBuilderHelper.appendWithSuffix(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 252)),
        placement2.placementId,
        ']'
    )

    override fun getPlacement(): TypedEntry {
        return placement2
    }

    override fun getRequest(): Request2 {
        return request
    }


    override fun getWeight(): Int {
        return request.weight
    }

    override fun onStateChanged(status: LifecycleState, placementId: String) {
        if (status != LifecycleState.AD_LOADED) {
            // For these four states the task is released before the callback is told; any other
            // state is only passed through.
            when(status) {
                LifecycleState.IMPRESSION,
                LifecycleState.INTERACTION,
                LifecycleState.AD_DISMISSED,
                LifecycleState.AD_LOCKED -> {
                    super.release()
                }
                else -> {}
            }

            // States with no uiState reach no callback; the event carries the placementId passed
            // in.
            status.uiState()?.let {
                callback?.accept(ClickEvent(request, it, placementId))
            }
            return
        }

        // 还没有绑定缓存时，从 AdCache 取一个
        var attached = true
        // Reuses an entry that is already bound, otherwise asks AdCache.acquireEntry, which may
        // fetch a fresh ad. If nothing comes back, attached becomes false and detail holds a
        // placement-tagged message.
        val detail = if (cachedEntry == null) {
            val entry = AdCache.instance.acquireEntry(placement2)
            if (entry == null) {
                attached = false
                StringBuilderHelper.appendWithSuffix(
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 116)),
                    placement2.placementId,
                    ']'
                )
            } else {
                bindEntry(entry)
                ""
            }
        } else {
            ""
        }

        LogHelper.info(
            logTag2,
            StringBuilderHelper.appendDecodedAndBuild(
                byteArrayOf(),
                77,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 210)).append(attached),
                detail
            )
        )

        // The AD_READY event carries detail in place of the placement id, so it is empty on
        // success and holds the message on failure; the task is then released whether or not an
        // entry was attached.
        LifecycleState.AD_READY.uiState()?.let {
            callback?.accept(ClickEvent(request, it, detail))
        }
        super.release()
    }

    override fun release() {
        super.release()
    }

    override fun onTimeout() {
        // The timeout is extended by 60000 through extendTimeout before the task is added back to
        // EventBus.instance.
        extendTimeout(60000)
        EventBus.instance.add(this)
    }

    override fun getPriority(): Int {
        return request.priority
    }

}
