package app.network.check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.sceneslib.repository.ScenesRepository
import org.guard.text.codec.TextCodec

class NetworkCheckViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)) {
            return NetworkCheckViewModel(ScenesRepository()) as T
        }
        throw IllegalArgumentException(
            TextCodec.decode(byteArrayOf(), 63)
        )

    }
}
