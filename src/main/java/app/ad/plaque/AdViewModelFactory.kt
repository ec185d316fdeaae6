/*
 * Supplies PlaqueAdViewModel to the ViewModel machinery, and throws IllegalArgumentException for
 * any requested class that is neither PlaqueAdViewModel nor one of its supertypes.
 */
package app.ad.plaque

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class AdViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(PlaqueAdViewModel::class.java)) {
            throw IllegalArgumentException(oOooO00O.o0o00o(byteArrayOf(), 29))
        }
        return PlaqueAdViewModel() as T
    }
}
