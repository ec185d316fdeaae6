/*
 * Deletes a recycled record in the background. When the payload holds a Record, an IO coroutine
 * deletes the file named by its title. The database row is removed only if that file deletion
 * succeeds.
 */
package app.gallery.recycled.job

import app.storage.FileUtils
import app.data.model.Record
import app.database.GalleryDatabase
import app.gallery.repository.RecycledRepository
import app.job.Job
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as o0OO0O00

class DeleteJob(var payload: Job.Payload): Job {

    companion object {
        // String decoded at class initialization; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 0xbb)
        }
    }

    override fun run(): Boolean {
        val params = payload.value
        if (params is Record) GlobalScope.launch(o0OO0O00.IO) {
            if (FileUtils.delete(params.title)) {
                val dao = GalleryDatabase.galleryDatabase.galleryDao()
                RecycledRepository(dao).delete(params)
            }
        }
        // Returns true before the coroutine finishes, and also when the payload is not a Record.
        return true
    }
}
