package app.cooldown.timer

import androidx.lifecycle.LiveData

/** The value the state holds now; null while it has none. */
fun <T> LiveData<T>.currentValue(): T? = value
