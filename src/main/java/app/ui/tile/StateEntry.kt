package app.ui.tile

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.http.request.model.UiState
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class StateEntry<T>(val value: T, val state: UiState, val label: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateEntry<*>) return false

        if (value != other.value) return false
        if (state != other.state) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + state.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String =
        StringDecoder.decryptString(
            byteArrayOf(),
            114
        ) + value + StringCipher.decrypt(
            byteArrayOf(),
            125
        ) + state + StringDecoder.decryptString(
            byteArrayOf(),
            251
        ) + label + ")"

    /** The state under the name that the ad callers read. */
    val type: UiState get() = state

    /** The value under the name that the ad callers read. */
    val request: T get() = value

    /** The state under the name that the dialog launcher reads. */
    val entry: UiState get() = state

    /** The state under the name that the splash ad page reads. */
    val status: UiState get() = state
}
