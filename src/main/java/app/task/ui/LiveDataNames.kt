package app.task.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** LiveData.observe under the obfuscated name the task list calls it by. */
fun <T> LiveData<T>.ooooOOOo(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, observer)
