package app.util

import androidx.lifecycle.MutableLiveData

/** Posts [value] to [target]'s observers from any thread (they hear it on the main thread). */
fun <T> postEvent(target: MutableLiveData<T>, value: T) {
    target.postValue(value)
}
