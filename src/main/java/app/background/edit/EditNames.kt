package app.background.edit

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Sets the value from the main thread, under the name the edit screen calls it by. */
fun <T> MutableLiveData<T>.o0OoO00O(value: T?) {
    this.value = value
}

/** Attaches the snap helper to [recyclerView], under the name the edit screen calls it by. */
fun SnapHelper.oOooO00O(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
