/*
 * Builds NetworkCheckViewModel instances, each backed by a new ValidatorHolder, for the
 * activity-scoped provider used by the network-check page.
 */
package app.network.check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.check.ValidatorHolder as ScenesRepository
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            return NetworkCheckViewModel(ScenesRepository()) as T
        }
        // Any other requested class fails with an exception whose message is decoded text.
        throw IllegalArgumentException(
            TextCodec.decode(byteArrayOf(), 63)
        )

    }
}
