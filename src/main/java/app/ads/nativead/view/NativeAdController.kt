/*
 * Wraps one loaded native ad (placement) as an overlay and turns its native data into an ImageTile
 * for display. createParams builds the tile once: it picks text, image, icon and a media view (a
 * URL image or a media2 video player when the ad has none), wraps it when needed, sizes it and
 * attaches adapters, then keeps it in a soft reference for later calls. isReadyToShow starts the
 * ad at most once, records that in destroyed and takes this controller out of AdCache. release
 * then reads that flag to tell the placement either onDestroy or onFailed(0).
 */
package app.ads.nativead.view

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.storage.AppContextHolder
import app.logging.LogHelper
import ads.loader.AdSdkName
import app.ui.tile.ImageTile
import app.ads.common.core.sdk.tile.source.AdSource
import app.http.request.model.TypedEntry
import app.ads.cache.store.AdCache
import app.ad.manager.callback.AdCallback
import app.ui.overlay.AbstractOverlay
import app.config2.ViewStateHelper
import app.image.view.UrlImageView
import app.ad.manager.AdManager
import app.mediation.core.manager.NativeAdStore
import app.ad.manager.AdParam as OverlayHost
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextBuilders
import app.feed.request.CoroutineUtils
import common.player.PlayerCallback
import common.player.PlayerObserver
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdController(
    val adConfig: TypedEntry,
    val placement: OverlayHost
) : AbstractOverlay() {

    /**
     * Tile from the last createParams call, held softly so the garbage collector may drop it;
     * release clears it only for entries that ViewStateHelper handles.
     */
    var cachedView: SoftReference<ImageTile>? = null
    /**
     * Tag for every LogHelper call in this class, built with adConfig.memoryCacheKey so lines from
     * different entries can be told apart.
     */
    val logTag: String = TextBuilders.appendWithSuffix(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 102)), adConfig.memoryCacheKey, ']'
    )
    /**
     * Read once at construction; later changes inside placement are not seen here, though
     * createParams asks placement for the position id again.
     */
    val positionId: Int = placement.getPositionId()
    val maxCount: Int = placement.getMaxCount()
    /**
     * Set only by isReadyToShow and read only by release, so it is true once the ad has been
     * started.
     */
    val destroyed = AtomicBoolean(false)

    /** [positionId] under the name that the ad slot bindings log. */
    val id: Int
        get() = positionId

    /** The loaded ad ([placement]) under the name that the ad slot bindings read it by. */
    val ad: OverlayHost?
        get() = placement

    /**
     * Reports the entry's type unchanged.
     */
    override fun getType(): String = adConfig.getType()

    override fun isReadyToShow(): Boolean {
        // compareAndSet lets only the first caller run prepare, start and the cache removal, even
        // across threads; every later call skips straight to returning true.
        if (destroyed.compareAndSet(false, true)) {
            LogHelper.info(AdSdkName, logTag, TextDecoder.decode(byteArrayOf(), 9))

            placement.prepare()
            placement.start()

            // Remove this controller from the cached entries under its key
            val pools = AdCache.getInstance().entriesByKey
            val name = adConfig.key
            val entries = pools[name]
            // A key with no entries, or an empty list, is left alone.
            if (entries != null && !entries.isEmpty()) {
                entries.remove(this)
            }
        }
        // Always reports ready, whether or not this call did the work.
        return true
    }

    fun release() {
        viewRef = null
        // Clears this position's slot in the manager's native data array for every entry, handled
        // or not.
        AdManager.getInstance().nativeDataArray.put(placement.getPositionId(), null)
        if (ViewStateHelper.isHandled(adConfig)) {
            cachedView = null
            LogHelper.info(AdSdkName, logTag, StringDecoder.decode(byteArrayOf(), 83) + destroyed.get())
            // A started ad is reported destroyed; one that never passed isReadyToShow is reported
            // as failed with code 0.
            if (destroyed.get()) {
                placement.onDestroy()
            } else {
                placement.onFailed(0)
            }
        }
    }

    override fun createParams(
        context: Context,
        adIdentifier: String,
        lifecycleOwner: LifecycleOwner?,
        currentAdSource: AdCallback?
    ): ImageTile {
        // A tile still held by the soft reference is returned as is, so repeated calls reuse one
        // view until the reference is cleared.
        val cached = cachedView
        var imageTile: ImageTile? = cached?.get()
        if (imageTile != null) {
            return imageTile
        }

        AdManager.getInstance()
        // Without native data for this placement no tile can be built, so the call throws instead
        // of returning.
        val nativeData = NativeAdStore.getInstance().getNativeData(placement)
            ?: throw Exception(TextDecoder.decode(byteArrayOf(), 7))

        placement.params.put("positionName", adIdentifier)
        val adPositionId = placement.getPositionId()

        val headline = nativeData.getHeadline() ?: ""
        val description = nativeData.getBody() ?: ""
        val cta = nativeData.getCallToAction() ?: StringDecoder.decode(byteArrayOf(), 235)
        // A random image from the list, else the icon
        val imageSrc = nativeData.mImageList?.randomOrNull() ?: nativeData.mIconUrl ?: ""
        // With no icon the chosen image doubles as the icon.
        val iconSrc = nativeData.mIconUrl ?: imageSrc
        val logo = nativeData.mLogoBitmap
        val renderType: String? = nativeData.renderType
        // Three known render types map to 1, 2 and 3; any other value, null included, becomes 4,
        // which the sizing step below treats as image mode.
        val renderId = when (renderType) {
            TextDecoder.decode(byteArrayOf(), 148) -> 3
            TextDecoder.decode(byteArrayOf(), 71) -> 1
            StringDecoder.decode(byteArrayOf(), 89) -> 2
            else -> 4
        }

        var adView: View? = nativeData.getMediaView()
        if (adView == null) {
            LogHelper.info(AdSdkName, logTag, TextDecoder.decode(byteArrayOf(), 69))
            // A missing media view is replaced by a video player only for render id 3; every other
            // render id gets a URL image stretched with FIT_XY.
            adView = if (renderId != 3) {
                UrlImageView(context).also {
                    it.setScaleType(ImageView.ScaleType.FIT_XY)
                    it.setImageUrl(imageSrc)
                }
            } else {
                VideoView(context).also {
                    val video = UriMediaItem.Builder(Uri.parse(imageSrc))
                        .setMetadata(
                            MediaMetadata.Builder()
                                .putText(MediaMetadata.METADATA_KEY_TITLE, "Video")
                                .build()
                        )
                        .build()
                    val videoPlayer = MediaPlayer(context)
                    it.setPlayer(videoPlayer)
                    videoPlayer.setMediaItem(video)
                    // The prepare result is handled on a new single-thread executor, so
                    // PlayerCallback runs off the main thread.
                    videoPlayer.prepare().addListener(PlayerCallback(videoPlayer), Executors.newSingleThreadExecutor())
                    // With no lifecycle owner no observer is added, so the player is not tied to
                    // any lifecycle.
                    lifecycleOwner?.lifecycle?.addObserver(PlayerObserver(videoPlayer))
                }
            }
        }

        // Wrap the view in a container unless both ad sources are set
        val defaultViewContainer: View = run {
            val nativeAdSource = ViewStateHelper.parseMode(placement.getAdName())
            val bidInfo = placement.extras
            val jhMode = bidInfo?.get(StringDecoder.decode(byteArrayOf(), 100)) ?: ""
            val jhAdSource = ViewStateHelper.parseMode(jhMode)
            val sourceMessage = StringBuilder()
            TextBuilders.appendDecodedText(byteArrayOf(), 106, sourceMessage, jhMode)
            LogHelper.info(
                AdSdkName, logTag,
                sourceMessage.append(TextDecoder.decode(byteArrayOf(), 90)).append(jhAdSource)
                    .append(TextDecoder.decode(byteArrayOf(), 203)).append(nativeAdSource).toString()
            )

            // An Android view can have only one parent, so any old parent is emptied before the
            // view is moved into the new RelativeLayout.
            if (nativeAdSource == AdSource.NONE || jhAdSource == AdSource.NONE) {
                val container = RelativeLayout(AppContextHolder.getContext())
                (adView.parent as? ViewGroup)?.removeAllViews()
                container.addView(adView)
                container
            } else {
                adView
            }
        }

        // Position and height are set in pixels right after this, then may be replaced in image
        // mode.
        imageTile = ImageTile(
            adPositionId,
            headline,
            description,
            defaultViewContainer,
            renderId,
            nativeData.mImageList,
            cta,
            iconSrc,
            logo
        )

        val positionDp = placement.params.get(StringDecoder.decode(byteArrayOf(), 218))
            ?.let { CoroutineUtils.parseFormatString(it) } ?: 0f
        val heightDp = placement.params.get(TextDecoder.decode(byteArrayOf(), 19))
            ?.let { CoroutineUtils.parseFormatString(it) } ?: 0f
        // Uses the system display density, not the given context's, and adding 0.5 before
        // truncation rounds: 41 dp at density 2.625 is 107.625, plus 0.5 gives 108.125, so 108 px.
        // A missing param gives 0 px.
        val density = Resources.getSystem().getDisplayMetrics().density
        imageTile.setPosition((positionDp * density + 0.5f).toInt())
        imageTile.setHeight((heightDp * density + 0.5f).toInt())
        val sizeMessage = StringBuilder()
        TextBuilders.appendDecodedInt(byteArrayOf(), 7, sizeMessage, renderId)
        LogHelper.info(
            AdSdkName, logTag,
            sizeMessage.append(StringDecoder.decode(byteArrayOf(), 239)).append(positionDp)
                .append(StringDecoder.decode(byteArrayOf(), 18)).append(heightDp).toString()
        )

        // Image mode: take the size from the view, else from its children up to the first with a concrete size
        if (renderId == 4) {
            val rootView: View = defaultViewContainer
            var viewLayoutParams: ViewGroup.LayoutParams? = rootView.layoutParams
            // Children are scanned in order and the loop stops at the first one with a positive
            // width and height, or after the last child.
            if (!(viewLayoutParams != null && viewLayoutParams.width > 0 && viewLayoutParams.height > 0) && rootView is ViewGroup) {
                val childCount: Int = rootView.childCount
                if (childCount > 0) {
                    var index = 0
                    while (true) {
                        viewLayoutParams = rootView.getChildAt(index++).layoutParams
                        if ((viewLayoutParams != null && viewLayoutParams.width > 0 && viewLayoutParams.height > 0) || index >= childCount) {
                            break
                        }
                    }
                }
            }
            // Only a positive pair replaces the values from params; otherwise those dp-derived
            // pixels stay.
            if (viewLayoutParams != null && viewLayoutParams.width > 0 && viewLayoutParams.height > 0) {
                LogHelper.info(
                    AdSdkName, logTag,
                    StringDecoder.decode(byteArrayOf(), 127) + viewLayoutParams.width +
                        StringDecoder.decode(byteArrayOf(), 49) + viewLayoutParams.height
                )
                imageTile.setPosition(viewLayoutParams.width)
                imageTile.setHeight(viewLayoutParams.height)
            }
        }

        // Both adapters are built fresh for each new tile; a cached tile keeps the ones it got
        // when it was built.
        val audioAdapter = AudioAdapter(nativeData)
        imageTile.audioAdapter = audioAdapter
        val notifyAdapter = AppNotifyAdapter(currentAdSource)
        imageTile.notifyAdapter = notifyAdapter

        // Cached only after the tile is fully built, so a thrown exception above leaves the
        // previous cache state unchanged.
        cachedView = SoftReference(imageTile)
        return imageTile
    }

    companion object {
        const val STATE_IDLE: Int = 0

        /** The ads of an entry that the dispatcher handles are reused from the cache; others are taken fresh. */
        @JvmStatic
        fun isLockable(entry: TypedEntry): Boolean = ViewStateHelper.isHandled(entry)

        /** Moves a newly taken ad to [state]. */
        @JvmStatic
        fun markReady(ad: OverlayHost, state: LifecycleState) {
            // The enum's declaration index is passed as the state number, so reordering
            // LifecycleState changes the value the ad receives.
            ad.moveToState(state.ordinal)
        }
    }
}
