/*
 * Room access to the "value" table of ItemKey rows: array inserts and deletes, reads of one key or
 * the whole table, a full wipe, and a count worked out in memory from a read of every row.
 */
package app.data.model2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ItemDao {
    @Query("select *from value where id = :key")
    fun findByKey(key: Long): MutableList<ItemKey>

    @Query("select *from value")
    fun getAll(): MutableList<ItemKey>

    /**
     * With REPLACE, an item whose timestamp key already exists overwrites the stored row instead
     * of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(value: Array<ItemKey>): Unit

    @Delete()
    suspend fun delete(value: Array<ItemKey>)

    @Query("DELETE FROM value")
    suspend fun deleteAll()

    /** How many stored levels equal [index] with a time from [from] to [to]. */
    fun countBetween(index: Int, from: Long, to: Long): Int =
        getAll().count { it.index == index && it.timestamp in from..to }
}
