package app.action.dispatch

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.ViewModel as oo00o000
import session.StoreHolder

@Suppress("UNCHECKED_CAST")
internal class ModelFactory : oOO000o0.Factory {

    override fun <T : oo00o000> create(c: Class<T>): T {
        if (c.isAssignableFrom(ActionDispatcher::class.java)) {
            return ActionDispatcher(StoreHolder()) as T
        }
        throw IllegalArgumentException(oOooO00O.o0o00o(byteArrayOf(), 190))
    }

}
