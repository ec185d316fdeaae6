package app.data.dao

import androidx.lifecycle.LiveData
import app.data.model.Record

/** The recycle bin's table of [Record]s (implemented by [DownloadDaoImpl]). */
interface RecordDao {
    fun insert(media: Record): Long

    fun deleteById(id: Long)

    fun findByKey(key: String): LiveData<List<Record>>

    fun getAll(): List<Record>

    fun observeAll(): LiveData<List<Record>>
}
