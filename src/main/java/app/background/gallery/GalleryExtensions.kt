package app.background.gallery

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

/** Goes back to the page under this one. */
fun FragmentManager.O00000O() = popBackStack()

/** Sets the value that the page's observers get. */
fun <T> MutableLiveData<T>.o0OoO00O(value: T) {
    this.value = value
}
