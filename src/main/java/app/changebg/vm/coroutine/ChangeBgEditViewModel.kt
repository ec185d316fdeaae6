package app.changebg.vm.coroutine

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * The change-background edit screen's view model: [eventBus] carries the cut-out portrait of the photo (null when
 * the cut-out failed), [bitmapData] the picture last saved.
 */
class ChangeBgEditViewModel : ViewModel() {
    val eventBus = MutableLiveData<String?>()
    val bitmapData = MutableLiveData<Bitmap>()

    /** Runs [block] in the model's scope on [context]; a failure ends the cut-out with no portrait. */
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                block()
            } catch (ex: Exception) {
                if (ex is CancellationException) throw ex
                eventBus.postValue(null)
            }
        }
    }

    /** Cuts the portrait out of the picture at [path] and posts it to [eventBus]. */
    suspend fun loadImage(path: String) = segmentPortraitCoroutine(path)
}

/** Posts the value to the page's observers from any thread. */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
