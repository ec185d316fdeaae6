/*
 * Record repository over a DAO: it exposes one LiveData of all records and two filtered by keys
 * from the decoder, and it forwards inserts and deletes.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.data.dao.RecordDao
import app.data.model.Record

class RecycledRepository(val dao: RecordDao) {

    val allItems: LiveData<List<Record>> = dao.observeAll()

    val mediaItems: LiveData<List<Record>> =
        dao.findByKey(StringDecoder.decryptString(kotlin.ByteArray(0), 173))
    val bucketItems: LiveData<List<Record>> =
        dao.findByKey(ByteStringDecoder.decode(kotlin.ByteArray(0), 236))

    /**
     * Reports success when the DAO's insert result is greater than zero; zero or a negative result
     * gives false.
     */
    fun insert(item: Record): Boolean {
        val result = dao.insert(item)
        return result > 0
    }

    fun delete(item: Record) {
        dao.deleteById(item.id)
    }
}
