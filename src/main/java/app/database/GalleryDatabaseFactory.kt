/*
 * Builds GalleryDatabase through Room's databaseBuilder from the application context, so the
 * database is not tied to a shorter-lived context.
 */
package app.database

import android.content.Context
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.room.Room as oOooO00O

object GalleryDatabaseFactory : () -> GalleryDatabase {
    override fun invoke(): GalleryDatabase {
        val context: Context = AppComponentHolder.baseAppComponent.application.applicationContext
        return oOooO00O.databaseBuilder(
            context,
            GalleryDatabase :: class.java,
            StringDecoder.decode(byteArrayOf(), 148)
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
