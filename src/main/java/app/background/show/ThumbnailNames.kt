package app.background.show

import androidx.lifecycle.MutableLiveData

/** Sets the value that the page's observers get (a picked thumbnail's address may be none). */
fun <T> MutableLiveData<T>.o0OoO00O(value: T?) {
    this.value = value
}
