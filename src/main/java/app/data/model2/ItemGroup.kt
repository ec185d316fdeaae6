/*
 * Holds a title, an author and a list of NamedTask steps that may be null. The secondary
 * constructor passes its ArrayList straight through as that list, so tasks, items and the caller's
 * list are one object and edits to any of them show in all three.
 */
package app.data.model2

data class ItemGroup(
    val title :String,
    val author :String,
    val items :MutableList<NamedTask>?
) {
    /** [items] under the name the scene's step loop reads. */
    val tasks: MutableList<NamedTask>? get() = items

    /** The same group under the names the install popup gives it by. */
    constructor(packageName: String, description: String, commands: ArrayList<NamedTask>) : this(packageName, description, commands as MutableList<NamedTask>?)

    /**
     * Mixes title, author and the list by multiplying by 31 at each step, and a null list adds 0.
     * The list's hash follows its contents, so editing it while the group sits in a hash set or
     * map key breaks lookups there.
     */
    override fun hashCode(): Int {
        var result = title!!.hashCode()
        result = 31 * result + author!!.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * A group matches only when title, author and the list's contents all match; NamedTask
     * equality compares each step's label and callback.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ItemGroup -> false
        title != other.title -> false
        author != other.author -> false
        items != other.items -> false
        else -> true
    }
    /**
     * Appends each field after a label from a helper call, then returns whatever the last helper
     * makes of the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 212)).append(title)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 167)).append(author)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 73)).append(items)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(-101), 178, builder)
    }
}
