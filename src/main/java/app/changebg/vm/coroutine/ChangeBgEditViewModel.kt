package app.changebg.vm.coroutine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The change-background edit screen's view model: [eventBus] carries the cut-out portrait of the photo. */
class ChangeBgEditViewModel : ViewModel() {
    val eventBus = MutableLiveData<String?>()
}

/** Posts the value to the page's observers from any thread. */
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
