/*
 * Orders entries by priority alone: non-negative priorities come first in ascending order, then
 * negative ones, also ascending.
 */
package app.message

    class PrioritizedEntry(
        val order: Int,
        val name: String,
        val value: String,
        var priority: Int
    ) : Comparable<PrioritizedEntry> {
        /**
         * Not part of equals, hashCode or compareTo.
         */
        var state: Int = 1

        // Negative priorities sort after non-negative ones
        override fun compareTo(other: PrioritizedEntry): Int = when {
            // Equal priorities compare as 0 whatever the other fields hold.
            priority == other.priority -> 0
            // Examples: -2 vs 4 gives 1 here, and -3 vs -1 gives -1 directly; 4 vs -2 fails the
            // next check and falls to -1, as does 3 vs 5.
            priority <= -1 -> if (other.priority <= -1) priority.compareTo(other.priority) else 1
            other.priority > -1 && priority > other.priority -> 1
            else -> -1
        }

        override fun equals(other: Any?): Boolean = this === other || (
            other is PrioritizedEntry &&
            order == other.order &&
            name == other.name &&
            value == other.value &&
            priority == other.priority
        )

        /**
         * priority is a var feeding the hash, so changing it while the entry sits in a hash set
         * loses it.
         */
        override fun hashCode(): Int {
            var result = order.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + priority.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 5)).append(order)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 73)).append(name)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 246)).append(value)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 49)).append(priority)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 83, builder)
        }
    }
