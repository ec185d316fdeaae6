/*
 * Loads gallery media and album lists from the device's MediaStore and publishes them through
 * LiveData for observers. getMediaData picks, from a media-type string, which MediaLoader queries
 * to run for one page of a bucket, merges their results and posts them to mediaList. getBuckets
 * reads image buckets and then a video summary bucket, puts a leading summary bucket before the
 * image buckets, and posts the combined list to bucketList. Both are suspend functions that query
 * on Dispatchers.IO and post only after that block returns, so each call replaces the observed
 * value rather than appending to it.
 */
package app.gallery.repository

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui.LogHelper
import app.cleanup.ui.MediaLoader
import app.selection.model.Album
import app.selection.model.MediaItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRepository {
    val mediaImages = MutableLiveData<List<MediaItem>>()

    val mediaVideos = MutableLiveData<List<MediaItem>>()

    /**
     * Receives a fresh list on every getMediaData call; since it is set with postValue, observers
     * get it on the main thread.
     */
    val mediaList = MutableLiveData<List<MediaItem>>()

    /**
     * Set by getBuckets with image buckets first, led by the image summary bucket, then the video
     * summary bucket when one was added.
     */
    val bucketList = MutableLiveData<List<Album>>()

    /**
     * curPage and pageSize go to MediaLoader unchanged, so paging rules are MediaLoader's own;
     * bucketId selects which album's items are loaded.
     */
    suspend fun getMediaData(
        context: Context,
        bucketId: String,
        curPage: Int,
        pageSize: Int,
        mediaType: String
    ) {
        val medias = ArrayList<MediaItem>()
        withContext(Dispatchers.IO) {
            // mediaType is matched against three decoded strings: one loads images only, one loads
            // images followed by videos, and one loads videos only; any other value is logged and
            // leaves medias empty.
            when (mediaType) {
                app.param.decoder.StringDecoder.decryptString(kotlin.byteArrayOf(), 190) -> {
                    val images = MediaLoader.getInstance().loadItems(
                        context, bucketId, curPage, pageSize
                    )
                    medias.addAll(images)
                }
                StringDecoder.decryptString(kotlin.byteArrayOf(), 162) -> {
                    val images = MediaLoader.getInstance().loadItems(
                        context, bucketId, curPage, pageSize
                    )
                    val videos = MediaLoader.getInstance().queryItems(
                        context, bucketId, curPage, pageSize
                    )
                    // Either query may return null; a null side is skipped, so the merged list can
                    // hold only images or only videos.
                    if (images != null) {
                        medias.addAll(images)
                    }
                    if (videos != null) {
                        medias.addAll(videos)
                    }
                }
                StringDecoder.decryptString(kotlin.byteArrayOf(), 70) -> {
                    var videos = MediaLoader.getInstance().queryItems(
                        context, bucketId, curPage, pageSize
                    )
                    if (videos != null) {
                        medias.addAll(videos)
                    }
                }
                else -> {
                    LogHelper.logger.info(
                        app.param.decoder.StringDecoder.decryptString(kotlin.byteArrayOf(), 200) +
                            " " +
                            StringDecoder.decryptString(kotlin.byteArrayOf(), 182)
                    )
                }
            }
        }
        // Posted after the IO block finishes even when empty, so an unmatched mediaType still sets
        // mediaList to an empty list.
        mediaList.postValue(medias)
    }

    suspend fun getBuckets(context: Context) {
        // This local list shadows the bucketList property, which is why the final post goes
        // through this.bucketList.
        val bucketList = ArrayList<Album>()
        withContext(Dispatchers.IO) {
            val loader = MediaLoader.getInstance()
            val images = loader.uriSource
            val imageColumns = images.getProjection()
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imageBucketList = ArrayList<Album>()
            // Leading bucket that takes the cover of the first image bucket found
            val allImageBucket = Album()
            allImageBucket.name = app.param.decoder.StringDecoder.decryptString(kotlin.byteArrayOf(), 22)
            // Int.MIN_VALUE gives the id string "-2147483648", which the video summary bucket
            // below also uses.
            allImageBucket.id = java.lang.String.valueOf(Int.MIN_VALUE)
            imageBucketList.add(allImageBucket)
            try {
                // Queries all external images with a decoded sort order; readImage turns each row
                // into an Album.
                val cursor = context.contentResolver.query(
                    contentUri, imageColumns, null, null, StringDecoder.decryptString(
                        kotlin.byteArrayOf(
                            0x72, 0x73, 0x2B, 0x37, 0x33, 0x6F, 0x48, 0x67, 0x68, 0x4F, 0x43, 0x46,
                            0x34, 0x63, 0x47, 0x46, 0x77, 0x4A, 0x50, 0x51, 0x38, 0x41, 0x3D, 0x3D, 0xA
                        ),
                        202
                    )
                )
                if (cursor != null) {
                    cursor.use { _ ->
                        cursor.moveToFirst()

                        do {
                            val bucket = images.readImage(context, cursor)
                            // Albums already listed, as judged by Album's equality, are skipped;
                            // the first new bucket read while the summary cover is still empty
                            // supplies that cover.
                            if (!imageBucketList.contains(bucket)) {
                                if (allImageBucket.coverPath.isNullOrEmpty()) {
                                    allImageBucket.coverPath = bucket.coverPath
                                }
                                imageBucketList.add(bucket)
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                // A failed image query is only logged; buckets read before the failure are kept
                // and the video query still runs.
                Log.d(
                    StringDecoder.decryptString(kotlin.byteArrayOf(), 105),
                    StringDecoder.decryptString(kotlin.byteArrayOf(), 199) + e.message
                )
            }
            val videos = loader.columnProjector
            val videoColumns = videos.getProjection()
            val videoContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Collects only the video summary bucket; videos are not split into per-bucket Albums
            // here.
            val allBucketList = ArrayList<Album>()
            val allVideoBucket = Album()
            allVideoBucket.url = app.param.decoder.StringDecoder.decryptString(kotlin.byteArrayOf(), 176)
            allVideoBucket.name = StringDecoder.decryptString(kotlin.byteArrayOf(), 224)
            allVideoBucket.id = java.lang.String.valueOf(Int.MIN_VALUE)
            try {
                val cursor = context.contentResolver.query(
                    videoContentUri,
                    videoColumns,
                    null,
                    null,
                    StringDecoder.decryptString(
                        kotlin.byteArrayOf(
                            0x68,
                            0x4F,
                            0x57,
                            0x52,
                            0x39,
                            0x4B,
                            0x76,
                            0x4B,
                            0x72,
                            0x73,
                            0x71,
                            0x76,
                            0x79,
                            0x2B,
                            0x75,
                            0x76,
                            0x36,
                            0x72,
                            0x6E,
                            0x36,
                            0x32,
                            0x67,
                            0x3D,
                            0x3D,
                            0xA
                        ),
                        224
                    )
                )
                if (cursor != null) {
                    cursor.use { _ ->
                        cursor.moveToFirst()
                        do {
                            val bucket = videos.queryVideo(context, cursor)
                            // Once a row has given the summary bucket a non-empty cover, this
                            // check fails for every later row, which then changes nothing.
                            if (allVideoBucket.coverPath.isNullOrEmpty()) {
                                allVideoBucket.coverPath = bucket.coverPath
                                allBucketList.add(allVideoBucket)
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                // On failure the summary bucket is still listed if no cover was set yet; if a
                // cover had been set before the failure, the loop already added it.
                if (allVideoBucket.coverPath.isNullOrEmpty()) {
                    allBucketList.add(allVideoBucket)
                }
                Log.d(
                    StringDecoder.decryptString(kotlin.byteArrayOf(), 135),
                    app.param.decoder.StringDecoder.decryptString(kotlin.byteArrayOf(), 194) + e.message
                )
            }
            // Image buckets come first, then the video entry, and the result is appended to the
            // local list, which starts empty.
            val allBucketList2 = ArrayList<Album>()
            allBucketList2.addAll(imageBucketList)
            allBucketList2.addAll(allBucketList)
            bucketList.addAll(allBucketList2)
        }
        // Posting happens after the IO block returns, so observers see either the whole combined
        // list or nothing from this call.
        this.bucketList.postValue(bucketList)
    }
}
