package app.storage

import app.startup.storage.KvStore
import io.reactivex.rxjava3.core.Single

/** The DownloadManager id of each file the download service has enqueued, by the file's name. */
object TaskStore {

    private val dao = Dao()

    fun dao(): Dao = dao

    fun saveId(title: String, id: String) {
        KvStore.instance.mmkv.encode(KEY_PREFIX + title, id)
    }

    /** Reads the stored ids. */
    class Dao {
        /** The id stored for [title], or "" when none is. */
        fun getByTitle(title: String): Single<String> =
            Single.fromCallable { KvStore.instance.mmkv.decodeString(KEY_PREFIX + title, "") ?: "" }
    }

    private const val KEY_PREFIX = "download_task:"
}
