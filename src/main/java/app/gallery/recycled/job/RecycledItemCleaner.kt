/*
 * Handles a single recycled payload and returns true in every case, so callers cannot tell whether
 * anything was restored. run() acts only when the payload value is a Record. If hasUrl() is true,
 * it goes through MediaStoreHelper.addToMediaStore. Otherwise it goes through
 * MediaStoreWriter.insertVideo, but only when the url is non-null and starts with a fixed prefix.
 * The repository row is deleted only after the media store call returns.
 */
package app.gallery.recycled.job

import app.database.GalleryDatabase
import app.context.getAppContext
import app.data.model.Record
import app.gallery.repository.RecycledRepository
import app.job.Job
import app.media.store.MediaStoreHelper
import app.media.store.MediaStoreWriter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class RecycledItemCleaner(@JvmField var item: Job.Payload) : Job {

    companion object {
        init {
            StringCipher.decryptString(byteArrayOf(), 8)
        }
    }
    
    override fun run(): Boolean {
        val recordData = item.value
        if (recordData is Record) {
            // Restore the item to the media store, then drop it from the recycled records
            if (recordData.hasUrl()) {
                // title!! throws when the record has no title, and that happens before the row is
                // deleted, so the record stays in the recycled table.
                MediaStoreHelper().addToMediaStore(getAppContext(), recordData.title!!)
                val repository = GalleryDatabase.galleryDatabase.galleryDao()
                RecycledRepository(repository).delete(recordData)
            } else {
                val videoUrl = recordData.url
                // A record with no url, or with a url lacking the prefix, is left untouched in
                // both the media store and the database.
                if (videoUrl != null && videoUrl.startsWith(StringDecoder.decode(byteArrayOf(), 105))) {
                    MediaStoreWriter().insertVideo(getAppContext(), recordData.title!!)
                    val repository = GalleryDatabase.galleryDatabase.galleryDao()
                    RecycledRepository(repository).delete(recordData)
                }
            }
        }
        return true
    }
}
