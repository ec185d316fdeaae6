package O00000O0.oOooOOO0.oOO0o0OO.oOooO00O

import android.util.DisplayMetrics
import android.view.View
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * The app's reflective call helper: calls the method that the string of [name] names on [target],
 * with [args]; null when the target has no such method. Also the decode-and-append formatter.
 */
object oOooO00O {
    @JvmStatic
    fun ooOOoOOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? {
        val methodName = StringDecoder.o0o00o(name, key)
        val method = target?.javaClass?.methods?.firstOrNull { it.name == methodName && it.parameterTypes.size == args.size }
        return method?.invoke(target, *args)
    }

    /** The call of [ooOOoOOo] for a method that gives a view. */
    @JvmStatic
    fun o0OoooOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View? = ooOOoOOo(name, key, target, *args) as? View

    @JvmStatic
    fun invoke(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    /** The call of [ooOOoOOo] for a method that gives display metrics. */
    @JvmStatic
    fun oo0oOoOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?): DisplayMetrics =
        ooOOoOOo(name, key, target, *args) as DisplayMetrics

    /** Unboxes [value], failing with the string of [name] as message when it is null (a named null check). */
    @JvmStatic
    fun isTrue(name: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { StringDecoder.o0o00o(name, key) }

    /** Appends the string of [bytes], then [value], to [builder]. */
    @JvmStatic
    fun o00ooooO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder.o0o00o(bytes, key)).append(value)

    /** A builder that starts with [tag], for a line of the log. */
    @JvmStatic
    fun withTag(tag: String): StringBuilder = StringBuilder(tag)

    /** Appends the string of [bytes] to [builder] and returns the whole text. */
    @JvmStatic
    fun OoO00(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.o0o00o(bytes, key)).toString()
}
