/*
 * Creates view models for the tools tab. Only ToolsViewModel or one of its supertypes is accepted,
 * and each call builds a new CleanupIconCatalog. Any other class raises IllegalArgumentException.
 */
package app.drarerio.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.icons.CleanupIconCatalog
import app.drarerio.tools.ToolsViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ToolsViewModel(CleanupIconCatalog()) as T
        }

        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 44))
    }
}
