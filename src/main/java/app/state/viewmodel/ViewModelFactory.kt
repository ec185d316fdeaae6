/*
 * Gives the lifecycle ViewModelProvider a RegistryViewModel and throws IllegalArgumentException
 * for any class it cannot serve.
 */
package app.state.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ViewModelFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is RegistryViewModel or one of its supertypes, so the cast to T
        // holds.
        if (modelClass.isAssignableFrom(RegistryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RegistryViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 196))
    }
}
