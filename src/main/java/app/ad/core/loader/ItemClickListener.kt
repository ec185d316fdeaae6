/*
 * Serves ad requests, show requests and cache counts for a placement by looking up its entry in
 * the current configuration from RequestConfig. Each of the three operations first needs a current
 * config and an entry from findEntry(placementId, 0). When either is missing it logs an error,
 * reports a FAILED ClickEvent where a callback exists, and returns null, false or 0. A found entry
 * is passed on: requestAd loads it through a CacheRequestHolder, show posts a timed CacheRequest
 * on the EventBus, and countAds asks AdCache.
 */
package app.ad.core.loader

import app.media.model.ResultCallback
import ads.loader.AdProvider
import ads.loader.AdSdkName
import ads.loader.RequestConfig
import app.ads.api.AdHost as ActivityHost
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.ad.common.sdk.logging.error
import ad.loader.slot.EventBus
import app.ads.cache.store.AdCache
import app.ads.cache.store.CacheRequest

/**
 * Holds no state of its own, so every call reads the config singleton again and follows whatever
 * config is current at that moment.
 */
class ItemClickListener : AdProvider {
    override fun requestAd(
        params: Request2,
        holder: ActivityHost,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? {
        val placementId = params.placementId

        val config = RequestConfig.getInstance().currentConfig()
        // With no config yet, the callback gets FAILED right away on the calling thread and the
        // caller gets no handler back.
        if (config == null) {
            AdSdkName.INSTANCE.error(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 204),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 108))
            callback.accept(
                ClickEvent(params, UiState.FAILED, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 122))
            )
            return null
        }

        val group = config.findEntry(placementId, 0)
        if (group == null) {
            AdSdkName.INSTANCE.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 37),
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 239,
                    StringBuilder()
                        .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0xf9))
                        .append(placementId)))
            callback.accept(
                ClickEvent(params, UiState.FAILED,
                    O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 82,
                        StringBuilder()
                            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 151))
                            .append(placementId)))
            )
            return null
        }

        // A timeout of zero or less counts as unset. It takes the value in timeouts for the
        // entry's type, or 5000 when that type has none; for example, timeout 0 with no mapping
        // for group.type becomes 5000. A positive timeout is kept as given.
        if (params.timeout <= 0) {
            params.timeout = RequestConfig.getInstance()
                .timeouts[group.type]?.toInt() ?: 5000
        }

        // The same holder that starts the load is returned as the KeyHandler, so the caller holds
        // a handle to this particular load.
        val holderInstance = CacheRequestHolder(params, group, callback)
        holderInstance.load(holder, params.groupId, params.groupConfig)
        return holderInstance
    }

    override fun show(placementId: String, callback: ResultCallback<ClickEvent<Request2>>): Boolean {
        // Built from the placement id alone, so even the failure callbacks below carry a request
        // object.
        val pendingAd = Request2(placementId)
        val config = RequestConfig.getInstance().currentConfig()
        if (config == null) {
            AdSdkName.INSTANCE.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 22))
            callback.accept(
                ClickEvent(pendingAd, UiState.FAILED,
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 143))
            )
            return false
        }

        val group = config.findEntry(placementId, 0)
        if (group == null) {
            val tag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 19)
            val builder = StringBuilder()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 208, builder, placementId)
            AdSdkName.INSTANCE.error(tag,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 219, builder))
            val builder1 = StringBuilder()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 46, builder1, placementId)
            callback.accept(
                ClickEvent(pendingAd, UiState.FAILED,
                    O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 95, builder1))
            )
            return false
        }

        // Unlike requestAd, nothing is loaded here. The request gets a 60 000 ms timer and is
        // posted on the EventBus, and true only means it was posted, not that an ad appeared.
        val holderInstance = CacheRequest(pendingAd, group, callback)
        holderInstance.startTimer(60_000L)
        EventBus.getInstance().post(holderInstance)
        return true
    }

    override fun countAds(placementId: String): Int {
        val config = RequestConfig.getInstance().currentConfig()
        if (config == null) {
            AdSdkName.INSTANCE.error(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 145),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 85))
            return 0
        }

        val group = config.findEntry(placementId, 0)
        if (group == null) {
            AdSdkName.INSTANCE.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0xa),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0x89))
            return 0
        }

        // Counts what AdCache holds for this entry; a missing config or entry yields 0 instead of
        // throwing.
        return AdCache.getInstance().count(group)
    }
}
