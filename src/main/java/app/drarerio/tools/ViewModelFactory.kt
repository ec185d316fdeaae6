package app.drarerio.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.icons.CleanupIconCatalog
import app.drarerio.tools.ToolsViewModel
import app.strings.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ToolsViewModel(CleanupIconCatalog()) as T
        }

        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 44))
    }
}
