/*
 * Declares the Room database holding the single Record entity table at schema version 2, and
 * exposes it as galleryDatabase, whose delegate is lazyValue given GalleryDatabaseFactory as its
 * builder.
 */
package app.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.dao.RecordDao
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.feed.request.CoroutineUtils.lazyValue
import app.data.model.Record as RecordEntity

@Database(
    entities = [
        RecordEntity::class
    ],
    version = 2,
    exportSchema = false,
)
@TypeConverters(
    StringListConverter::class,
    UrlStringListConverter::class,
)
abstract class GalleryDatabase : RoomDatabase() {

    /**
     * Room generates the body of this abstract accessor, returning the DAO bound to this database
     * instance.
     */
    abstract fun galleryDao(): RecordDao

    companion object {
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 231)

        val galleryDatabase: GalleryDatabase by lazyValue(GalleryDatabaseFactory)
    }
}
