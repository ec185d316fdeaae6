/*
 * Holds a paged award list with its settings, where each Item records an award's type, its
 * progress as current of total, and an obtained flag. Both classes define value equality and
 * hashing by hand over their fields. Both build their text form by appending decoded labels and
 * field values to a StringBuilder that is then passed to a decoder.
 */
package app.lottery.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as KeyedDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * desc   : 抽奖奖励列表
 */
class LotteryAwardData(
    var enabled: Boolean = true,
    var pageSize: Int = 30,
    var pageCount: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: MutableList<Item>,
    /** The last value of the data that the sync page makes as its default; nothing else reads it. */
    var limit: Int = 15,
) {

    /**
     * All fields are mutable, so changing one while the item sits in a hashed set or map changes
     * its hash code.
     */
    class Item(
        var type: Int,
        var current: Int,
        var total: Int,
        var isObtain: Boolean,
    ) {

        /** Whether the award can be claimed: the list's name for [isObtain]. */
        var claimed: Boolean
            get() = isObtain
            set(value) {
                // Writing claimed writes isObtain, so the two names always read the same value.
                isObtain = value
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (type != other.type) return false
            if (current != other.current) return false
            if (total != other.total) return false
            if (isObtain != other.isObtain) return false

            return true
        }

        /**
         * The fields are folded with factor 31 in the same order that equals checks them. For
         * example, type 1, current 2, total 3 and obtained true give 1, then 33, then 1026, then
         * 31807.
         */
        override fun hashCode(): Int {
            var result = type
            result = 31 * result + current
            result = 31 * result + total
            result = 31 * result + if (isObtain) 1 else 0
            return result
        }

        override fun toString(): String {
            return BuilderDecoder.render(byteArrayOf(-60), 237, StringBuilder()
                .also {
                    it.append(KeyedDecoder.decode(byteArrayOf(), 49)).append(type)
                    it.append(StringDecoder.decryptString(byteArrayOf(), 55)).append(current)
                    it.append(KeyedDecoder.decode(byteArrayOf(), 104)).append(total)
                    it.append(StringDecoder.decryptString(byteArrayOf(), 175)).append(isObtain)
                })
        }
    }

    /**
     * Compares enabled, pageSize, pageCount, timestamp and items, with items compared element by
     * element through Item.equals. Two objects that differ only in limit are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryAwardData) return false

        if (enabled != other.enabled) return false
        if (pageSize != other.pageSize) return false
        if (pageCount != other.pageCount) return false
        if (timestamp != other.timestamp) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + pageSize
        result = 31 * result + pageCount
        // timestamp defaults to the creation time, so two instances that are otherwise equal but
        // were built with defaults in different milliseconds hash and compare differently.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return BuilderDecoder.build(byteArrayOf(), 82, StringBuilder()
            .also {
                it.append(StringDecoder.decryptString(byteArrayOf(), 168)).append(enabled)
                it.append(StringDecoder.decryptString(byteArrayOf(), 220)).append(pageSize)
                it.append(StringDecoder.decryptString(byteArrayOf(), 83)).append(pageCount)
                it.append(KeyedDecoder.decode(byteArrayOf(), 117)).append(timestamp)
                // Appending the list renders each element through Item.toString.
                it.append(KeyedDecoder.decode(byteArrayOf(), 92)).append(items)
            })
    }
}
