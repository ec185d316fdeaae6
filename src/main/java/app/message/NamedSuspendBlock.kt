/*
 * Binds a label to a suspending Boolean block, with a mutable state starting at 1 that ready also
 * returns.
 */
package app.message

    class NamedSuspendBlock(
        key: String,
        suspendBlock: suspend () -> Boolean
    ) {
        val label: String = key

        val block: suspend () -> Boolean = suspendBlock

        /**
         * Outside equals and hashCode, so changing state leaves equality and hash buckets
         * unchanged.
         */
        var state: Int = 1

        /** [state] under the name the task rows read. */
        val ready: Int get() = state

        /**
         * Label and block must both match, the block by its own equals, so same-labelled instances
         * with distinct function objects may differ.
         */
        override fun equals(other: Any?): Boolean = this === other || (
            other is NamedSuspendBlock &&
            label == other.label &&
            block == other.block
        )

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + block.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 174)).append(label)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 16)).append(block)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(-76), 157, builder)
        }
    }
