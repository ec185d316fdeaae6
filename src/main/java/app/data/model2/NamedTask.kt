package app.data.model2

class NamedTask(
    val label: String,
    val callback : suspend ()->Boolean
) {
    var count = 1

    /** [count] under the name the scene's step loop writes: 2 running, 3 done. */
    var status: Int
        get() = count
        set(value) {
            count = value
        }

    /** Runs the step ([callback]). */
    suspend fun action(): Boolean = callback()

    /** The same step under the names the install and power-reminder popups give it by, with its state [count]. */
    constructor(name: String, count: Int = 1, action: suspend () -> Boolean) : this(name, action) {
        this.count = count
    }

    override fun hashCode(): Int {
        var result = label!!.hashCode()
        result = 31 * result + callback!!.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NamedTask -> false
        label != other.label -> false
        callback != other.callback -> false
        else -> true
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 4)).append(label)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 108))
            .append(callback)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 224, builder)
    }
}
