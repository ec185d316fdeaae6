package app.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper

class Descriptor {

    // Descriptors carry no state, so any two of them are equal.
    override fun equals(other: Any?): Boolean =
        when {

            this === other -> true

            other is Descriptor -> true

            else -> false

        }


    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder()
        ViewHelper.appendInt(
            byteArrayOf(),
            210,
            builder,
            0,
        )
        ViewHelper.appendValue(
            byteArrayOf(),
            1,
            builder,
            null,
        )
        ViewHelper.appendObject(
            byteArrayOf(),
            208,
            builder,
            null,
        )
        ViewHelper.appendValue(byteArrayOf(), 200, builder, null)
        return ViewHelper.appendAndBuild(
            byteArrayOf(),
            65,
            builder,
        )
    }


    val type: Int
        get() = 0

}
