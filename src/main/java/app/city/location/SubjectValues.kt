package app.city.location

import androidx.lifecycle.MutableLiveData

/** Sets the subject's value at once; on the main thread only. */
fun <T> MutableLiveData<T>.o0o0000o(value: T) {
    setValue(value)
}

/** Hands the value to the main thread, which sets it; from any thread. */
fun <T> MutableLiveData<T>.o0OoO00O(value: T) {
    postValue(value)
}
