package app.model

import app.text.format.ViewHelper

internal class Descriptor {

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
        ViewHelper.MessageFormatter.appendInt(
            byteArrayOf(),
            210,
            builder,
            0,
        )
        ViewHelper.MessageFormatter.appendValue(
            byteArrayOf(),
            1,
            builder,
            null,
        )
        ViewHelper.MessageFormatter.appendObject(
            byteArrayOf(),
            208,
            builder,
            null,
        )
        ViewHelper.MessageFormatter.appendValue(byteArrayOf(), 200, builder, null)
        return ViewHelper.MessageFormatter.appendAndBuild(
            byteArrayOf(),
            65,
            builder,
        )
    }


    val type: Int
        get() = 0

}
