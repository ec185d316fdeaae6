package lqd.phrase

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the phrase table of [PhraseDatabase]; its table and column names are hidden values of the generated database. */
@Entity
class StoredPhrase(@PrimaryKey val id: Int)
