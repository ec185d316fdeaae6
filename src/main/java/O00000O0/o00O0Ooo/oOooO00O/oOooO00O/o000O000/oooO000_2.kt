/*
 * Builds one playlist source for a URI. The media item is made first from the URI, cache key and
 * tag, and the progressive ExoPlayer source is then created from that same item, so both always
 * describe the same media.
 */
package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/** A progressive (plain file) media source of [uri], read through [dataSourceFactory] and [extractorsFactory]. */
class oooO000_2(
    uri: Uri,
    dataSourceFactory: DataSource.Factory,
    extractorsFactory: ExtractorsFactory,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    drmSessionManager: Any?,
    continueLoadingCheckIntervalBytes: Int,
    customCacheKey: String?,
    tag: Any?
) : oo0oOo0O {

    /**
     * This must stay declared before mediaSource, because property initializers run in order and
     * the source is built from this item.
     */
    override val mediaItem: MediaItem =
        MediaItem.Builder().setUri(uri).setCustomCacheKey(customCacheKey).setTag(tag).build()

    /**
     * The load error policy and the check interval are set on the factory before
     * createMediaSource, so they apply to this source.
     */
    override val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        .setContinueLoadingCheckIntervalBytes(continueLoadingCheckIntervalBytes)
        .createMediaSource(mediaItem)
}
