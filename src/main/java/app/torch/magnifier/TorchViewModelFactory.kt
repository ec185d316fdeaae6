/*
 * Builds view models for a ViewModelProvider, matching the requested class against three types in
 * turn and creating a new instance of the first match.
 */
package app.torch.magnifier

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.ViewModel as oo00o000

class TorchViewModelFactory : oOO000o0.Factory {
    /**
     * A request for a supertype, such as BaseViewModel, passes the first check and yields a
     * CacheViewModel; unknown classes throw IllegalArgumentException ending in the class name.
     */
    override fun <T : oo00o000> create(modelClass: Class<T>): T =
        (
            if (modelClass.isAssignableFrom(CacheViewModel::class.java))
                CacheViewModel()
            else
                if (modelClass.isAssignableFrom(
                        TorchStateViewModel::class.java
                    )
                )
                    TorchStateViewModel()
                else
                    if (modelClass.isAssignableFrom(
                            ToolViewModel::class.java
                        )
                    )
                        ToolViewModel()
                    else
                        throw IllegalArgumentException(
                            StringDecoder.decode(byteArrayOf(), 206) +
                                    modelClass.name
                        )
            ) as T
}
