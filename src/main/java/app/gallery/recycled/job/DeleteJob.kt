package app.gallery.recycled.job

import app.common.file.FileUtils
import app.data.model.Record
import app.database.GalleryDatabase
import app.gallery.repository.RecycledRepository
import app.job.Job
import app.strings.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oo0ooOoo.oOooO00O.o0OO0O00

class DeleteJob(var payload: Job.Payload): Job {

    companion object {
        // String decoded at class initialization; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 0xbb)
        }
    }

    override fun run(): Boolean {
        val params = payload.value
        if (params is Record) GlobalScope.launch(o0OO0O00.o0OoooOo) {
            if (FileUtils.delete(params.title)) {
                val dao = GalleryDatabase.galleryDatabase.galleryDao()
                RecycledRepository(dao).delete(params)
            }
        }
        return true
    }
}
