package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.o0o00o

/** The playlist's timeline: the windows of each item's timeline, in playlist order, and the playlist's shuffle order. */
class oo00ooOo(holders: List<o0OO0O00.oOooO00O>, private val shuffleOrder: o0o00o) {

    private val windowCounts = holders.map { it.timeline.windowCount }

    /** The number of windows. */
    @JvmField
    val O00000O0: Int = windowCounts.sum()

    /** Whether the timeline has no window. */
    fun oooOooOO(): Boolean = O00000O0 == 0

    /** The first window, in shuffle order when [shuffleModeEnabled]; -1 when there is none. */
    fun oOooO00O(shuffleModeEnabled: Boolean): Int {
        if (oooOooOO()) {
            return -1
        }
        val firstItem = if (shuffleModeEnabled) shuffleOrder.order.firstIndex else 0
        return windowCounts.take(firstItem).sum()
    }
}
