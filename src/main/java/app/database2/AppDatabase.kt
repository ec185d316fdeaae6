/*
 * Declares the Room database at schema version 2 with ItemDao as its entity and exposes that
 * entity's DAO. A companion factory builds the database and registers the 1-to-2 migration, so an
 * existing version-1 file is upgraded when it is opened.
 */
package app.database2

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.model2.ItemDao
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Database(entities = arrayOf(ItemDao::class), version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): ItemDao

    companion object {
        var INSTANCE: AppDatabase? = null

        /**
         * Runs three SQL statements in order when Room upgrades a version-1 file; the decoder
         * calls produce the statement text at run time.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(StringDecoder.decode(byteArrayOf(), 154))
                database.execSQL(oOooO00O.o0o00o(byteArrayOf(), 120))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 52))
            }
        }

        init {
            StringDecoder.decode(byteArrayOf(), 145)
        }

        fun getInstance(context: Context): AppDatabase {
            val builder = androidx.room.Room.databaseBuilder<AppDatabase>(
                context,
                AppDatabase::class.java, oOooO00O.o0o00o(byteArrayOf(), 211)

            )

                // Without this registration Room knows no path from version 1 to 2 and fails when
                // it opens an older file.
                builder.addMigrations(MIGRATION_1_2)

            return builder.build()

        }
    }
}
