/*
 * A Room row of the "value" table pairs a timestamp, which is the primary key, with an integer
 * index.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "value")
data class ItemKey(
    @PrimaryKey val timestamp:Long,
    val index :Int
) {
    @Ignore var tag: Int? = null

    /**
     * Uses the same fields as equals and leaves tag out. For example, timestamp 2 and index 3 give
     * 2*31+3 = 65.
     */
    override fun hashCode(): Int {
        var result = timestamp!!.hashCode()
        result = 31 * result + index
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ItemKey -> false
        timestamp != other.timestamp -> false
        index != other.index -> false
        else -> true
    }
    /**
     * Labels timestamp and index; tag never appears in the output.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 208)).append(timestamp)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 86)).append(index)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 221, builder)
    }
}
