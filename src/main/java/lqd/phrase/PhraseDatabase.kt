/*
 * Declares the Room database for the single StoredPhrase table at schema version 1. It is
 * reachable through phraseDatabase, whose delegate is lazyValue given PhraseDatabaseFactory as its
 * builder.
 */
package lqd.phrase

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.dao.PhraseService
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.feed.request.CoroutineUtils.lazyValue

@Database(
    entities = [StoredPhrase::class],
    version = 1,
    exportSchema = false
)
abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): PhraseService

    companion object {
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 214)

        val phraseDatabase: PhraseDatabase by lazyValue(PhraseDatabaseFactory)
    }
}
