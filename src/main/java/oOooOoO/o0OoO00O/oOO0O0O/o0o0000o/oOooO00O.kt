package oOooOoO.o0OoO00O.oOO0O0O.o0o0000o

/**
 * The one string helper `(ByteArray, Int) -> String` of the app: it hands back the bytes as they are,
 * as a string. Its other names (StringDecoder, StringCipher, TextDecoder, ...) point here by an
 * import alias or a type alias; the members below are the method names that those callers use.
 */
object oOooO00O {
    @JvmStatic
    fun o0o00o(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** For the callers that name the helper's package and call it directly. */
    operator fun invoke(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun oOooO00O(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decryptString(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decryptText(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decryptBytes(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun ByteArrayDecode(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun unmask(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decrypt_modify0(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun lookup(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int): String = o0o00o(bytes, key)

    @JvmStatic
    fun decryptString(bytes: ByteArray): String = o0o00o(bytes, 0)

    /** The data-binding text setter under the name the console and scratch bindings call it by. */
    @JvmStatic
    fun oOOO0o(view: android.widget.TextView, text: CharSequence?) = androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text)

    /** [reference], which must not be null (the camera library's check under the helper's name, as the magnifier calls it). */
    @JvmStatic
    fun <T> ooo0oOO(reference: T?, message: String): T = reference ?: throw NullPointerException(message)

    /** Fails with [message] unless [state] holds. */
    @JvmStatic
    fun oo0oOo0O(state: Boolean, message: String) = check(state) { message }

    /** Fails with [message] unless [argument] holds. */
    @JvmStatic
    fun o000O0Oo(argument: Boolean, message: String) = require(argument) { message }

    /** The file of a file URI. */
    @JvmStatic
    fun toFile(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "Uri path is null: $uri" })
}
