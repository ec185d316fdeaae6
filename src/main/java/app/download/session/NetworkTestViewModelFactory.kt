/*
 * Creates view models on request: if the requested class can hold a NetworkTestViewModel, it
 * returns a new one; for any other class it throws IllegalArgumentException.
 */
package app.download.session

import oOooOoO.oo0ooOoo.oOO000o0
import androidx.lifecycle.ViewModel as oo00o000

class NetworkTestViewModelFactory : oOO000o0.oOoOO000 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oo00o000> oOooO00O(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                6
            )
        )
    }
}
