/*
 * Keeps a per-key cache of CacheEntry lists for ad placements and decides how many ads a placement
 * can still serve and which entry to hand out. countAvailable first removes cached entries whose
 * placement reports ready. It then adds one for an ad that AdSdkHelper reports ready to the number
 * of unlocked cached entries. acquireEntry prefers the unlocked cached entry with the largest
 * maxCount for lockable placements; otherwise it fetches a ready ad from the SDK, wraps it and
 * stores it through addEntry. getPlacementList turns the configured ids for a media type into
 * placements, and one shared cache is reached through the companion.
 */
package app.ads.cache.store

import app.ad.manager.AdSdk
import app.ad.manager.AdSdkHelper
import app.ads.nativead.view.NativeAdController
import app.ads.nativead.view.CacheEntry
import app.ads.nativead.view.LifecycleState
import app.feed.request.CoroutineUtils
import app.http.request.model.PlacementResolver
import app.http.request.model.TypedEntry
import app.logging.LogHelper
import app.logging.ext.info
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilderHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import ads.loader.RequestConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AdCache {

    /**
     * Insertion-ordered map from placement key to the entries cached for it; a list is created on
     * the first add for its key, and since addEntry never checks for duplicates, entries under one
     * key may repeat.
     */
    val entriesByKey = linkedMapOf<String, MutableList<CacheEntry>>()

    /**
     * True whenever countAvailable is positive, so calling it also prunes ready entries as a side
     * effect.
     */
    fun hasCachedEntries(placement: TypedEntry): Boolean {
        return countAvailable(placement) > 0
    }

    fun countAvailable(placement: TypedEntry): Int {
        // 先取一次 AdSdk 实例
        AdSdk.getInstance()
        // Counts at most one SDK-side ready ad, whatever the cache holds.
        val isCachedEntries = if (AdSdkHelper.getInstance().isADReady(placement.placementId)) 1 else 0
        val cacheRequests = entriesByKey[placement.key]

        if (cacheRequests != null && cacheRequests.isNotEmpty()) {
            // An explicit iterator lets entries be removed during the walk; each entry whose
            // placement is ready is released before it is dropped from the list.
            val iterator = cacheRequests.iterator()
            while (iterator.hasNext()) {
                val cacheRequest = iterator.next()
                if (cacheRequest.placement.isReady) {
                    val tag = StringDecoder.decode(byteArrayOf(), 91)
                    val builder = StringBuilder()
                    StringBuilderHelper.appendDecodedWithText(byteArrayOf(), 24, builder, placement.key)
                    LogHelper.info(
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 134)).append(cacheRequest.maxCount).toString()
                    )

                    cacheRequest.release()
                    iterator.remove()
                }
            }
        }

        // Locked entries are left out and a missing key counts as zero. Example: an SDK-ready ad
        // (1) plus three remaining entries, one of them locked (2), returns 3.
        val availableEntries = getUnlockedEntries(placement.key)?.size ?: 0
        val tag = TextDecoder.decode(byteArrayOf(), 192)
        val builder = StringBuilder()
        StringBuilderHelper.appendDecodedWithInt(byteArrayOf(), 179, builder, isCachedEntries)
        LogHelper.info(
            tag,
            builder.append(TextDecoder.decode(byteArrayOf(), 61)).append(availableEntries).toString()
        )

        return isCachedEntries + availableEntries
    }

    /** [countAvailable] under the name that the ad provider counts a placement's ads by. */
    fun count(placement: TypedEntry): Int = countAvailable(placement)

    fun getUnlockedEntries(key: String): List<CacheEntry>? {
       // Returns null when the key was never cached, otherwise a new filtered list that is empty
       // if every entry has lock status 1; the stored list is left unchanged.
       return entriesByKey[key]?.filter { it.placement.getLockStatus("lockStatus") != 1 }
    }

    /** The cache itself, for the callers that name it `AdCache.instance()`. */
    operator fun invoke(): AdCache = this

    fun acquireEntry(placement: TypedEntry): CacheEntry? {
        // Only lockable placements may reuse a cached entry; all others go straight to the SDK.
        val isLockable = NativeAdController.isLockable(placement)

        var cacheRequest = if (isLockable) {
            getUnlockedEntries(placement.key)  // 复用缓存
                ?.let {
                    it.iterator().run {
                        when {
                            hasNext() -> {
                                var max = this.next()
                                while (hasNext()) {    // 比较剩下的
                                    val n = this.next()
                                    // The strict comparison keeps the first of several equal
                                    // maxCount values; with maxCounts 2, 5, 5 the first 5 is
                                    // chosen.
                                    if (max.maxCount < n.maxCount) {
                                        max = n
                                    }
                                }
                                max
                            }
                            else -> null
                        }
                    }
                }
        } else {
            null
        }

        if (cacheRequest == null) { // 如果没有缓存 或者缓存都设置了锁屏，就拉个新的广告
            AdSdk.getInstance()
            val adItem = AdSdkHelper.getInstance().getReadyParam(placement.placementId)
            LogHelper.info(
                TextDecoder.decode(byteArrayOf(), 124),
                StringDecoder.decode(byteArrayOf(), 177) + adItem
            )

            // When the SDK has no ready ad, the result stays null and nothing is cached; for a
            // lockable placement the new ad is marked AD_RESERVED before it is wrapped and stored.
            if (adItem != null) {
                if (isLockable) {
                    NativeAdController.markReady(adItem, LifecycleState.AD_RESERVED)
                }

                cacheRequest = CacheEntry(placement, adItem)
                addEntry(placement.key, cacheRequest)
            }
        }

        return cacheRequest
    }

    fun getPlacementList(placement: PlacementResolver, mediaType: Int): List<TypedEntry>? {
        // Media type 1 reads primaryIds, 2 reads secondaryIds and any other value reads
        // defaultIds.
        val ids = when (mediaType) {
            1 -> RequestConfig.instance.primaryIds
            2 -> RequestConfig.instance.secondaryIds
            else -> RequestConfig.instance.defaultIds
        }
        // An empty id list gives null, while ids the resolver cannot map are skipped, so a
        // non-empty id list can still yield an empty result.
        return if (ids.isEmpty()) {
            null
        } else {
            ids.mapNotNull {
                placement.getPlacement(it, mediaType)
            }
        }
    }

    /** [getPlacementList] under the name that the config refresh reads the placements to cache by. */
    fun getEntries(placement: PlacementResolver, mediaType: Int): List<TypedEntry>? = getPlacementList(placement, mediaType)

    fun addEntry(key: String, cacheRequest: CacheEntry) {
        // Appends to the key's list, creating it on the first add, so entries keep their insertion
        // order.
        entriesByKey.getOrPut(key) { mutableListOf() }.add(cacheRequest)
    }

    companion object {
        /**
         * Created on first access through CoroutineUtils.lazyValue.
         */
        val instance by CoroutineUtils.lazyValue {
            AdCache()
        }

        /** [instance] for the callers that name it `AdCache.getInstance()`. */
        @JvmName("cacheInstance")
        fun getInstance(): AdCache = instance

        init {
            StringDecoder.decode(byteArrayOf(), 198)
        }
    }

}
