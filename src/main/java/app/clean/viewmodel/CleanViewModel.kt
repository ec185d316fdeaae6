/*
 * Keeps the ScanRequest summary that the selection and size actions mutate, with stateLiveData to
 * publish it; CleanViewModelFactory returns a new CleanViewModel for any requested class.
 */
package app.clean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.ScanRequest
import ui.binding.BaseViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CleanViewModel : BaseViewModel() {

    var summary = ScanRequest()

    var stateLiveData = MutableLiveData<ScanRequest>()

    companion object {
        // Runs once when the companion object is initialized; the decode result is discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 122)
        }
    }

    class CleanViewModelFactory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(type: Class<T>): T {
            return CleanViewModel() as T
        }
    }
}
