package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000

import com.google.android.exoplayer2.source.ShuffleOrder

/** The playlist's shuffle order. */
class o0o00o(val order: ShuffleOrder) {

    /** This order with [count] items inserted at [insertionIndex]. */
    fun ooooOOOo(insertionIndex: Int, count: Int): o0o00o = o0o00o(order.cloneAndInsert(insertionIndex, count))

    /** This order without the items from [fromIndex] to [toIndex] (exclusive). */
    fun remove(fromIndex: Int, toIndex: Int): o0o00o = o0o00o(order.cloneAndRemove(fromIndex, toIndex))
}
