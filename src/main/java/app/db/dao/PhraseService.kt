package app.db.dao

import androidx.room.Dao

/** The phrase table's DAO of lqd.phrase.PhraseDatabase. */
@Dao
interface PhraseService
