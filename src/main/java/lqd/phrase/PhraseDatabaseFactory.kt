/*
 * Builds PhraseDatabase with Room from the application context, seeds it from a packaged asset and
 * allows main-thread queries.
 */
package lqd.phrase

import android.content.Context
import androidx.room.Room
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object PhraseDatabaseFactory : () -> PhraseDatabase {
    override fun invoke(): PhraseDatabase {
        val context: Context = AppComponentHolder.baseAppComponent.application().applicationContext
        return Room.databaseBuilder(
            context,
            PhraseDatabase::class.java,
            oOooO00O.o0o00o(byteArrayOf(), 91)
        )
            .createFromAsset(StringDecoder.decode(byteArrayOf(), 47))
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
